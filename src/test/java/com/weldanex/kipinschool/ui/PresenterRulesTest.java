/*
 * Builds the online and library presenters as the app wires them, over a real database, preference
 * store and API helper from AppModule, and attaches an Events view that turns each view callback
 * into a string. The online tests sign in first, so the stored token is what the presenter passes
 * on. They then call isDownloadAllowed and wait until the expected number of events has arrived,
 * because answers come back asynchronously. Each case compares the recorded strings: permission,
 * refusal, an error message, or the empty state.
 */
package com.weldanex.kipinschool.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.custom.models.DisplayableItem;
import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHeader;
import com.weldanex.kipinschool.data.net.AppApiHelper;
import com.weldanex.kipinschool.data.net.AuthRequest;
import com.weldanex.kipinschool.data.net.AuthResponse;
import com.weldanex.kipinschool.data.net.BookRequest;
import com.weldanex.kipinschool.data.net.VideoResponse;
import com.weldanex.kipinschool.data.net.models.Book;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.di.module.AppModule;
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryInteractor;
import com.weldanex.kipinschool.ui.fragments.library.presenter.LibraryPresenter;
import com.weldanex.kipinschool.ui.fragments.library.view.LibraryMVPView;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.online.presenter.OnlinePresenter;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineMVPView;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenters' answers to the server's replies and failures, built as the app builds them over
 * the real helpers, with a view that records what it is told.
 */
public class PresenterRulesTest extends AppTest {
    private final AppModule module = new AppModule();
    private final Events view = new Events();
    /**
     * Database, preferences and API are rebuilt in setUp for every test, and the database is
     * closed in tearDown.
     */
    private AppDatabase db;
    private AppPreferenceHelper prefs;
    private AppApiHelper api;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = module.provideAppDatabase$kipinschool_release(context);
        prefs = new AppPreferenceHelper(context, module.providePreferenceInfo$kipinschool_release());
        api = new AppApiHelper(new ApiHeader(module.provideApiKey$kipinschool_release()));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void downloadPermissionIsGivenForAKnownBookAndRefusedForAnUnknownOne() {
        String token = signIn();
        OnlinePresenter<Events, OnlineInteractor> presenter = onlinePresenter();
        // A real book from page "0" of class 7, ten per page, so its id and link are the server's
        // own.
        Book book = api.getK13SiswaBooks(new BookRequest.K13Request("0", "7", "10")).blockingFirst().getData().get(0);

        presenter.isDownloadAllowed(book);
        // Answers arrive off the calling thread, so the test polls the recorded events instead of
        // asserting at once.
        waitUntil(() -> view.events.size() == 1);
        // The permission carries the stored token and the file's real path on the local test
        // server, whatever port that server was given.
        assertTrue(view.events.get(0), view.events.get(0).matches(
                "allowed " + book.getId() + " " + token + " http://127\\.0\\.0\\.1:\\d+/school/api-v2/files/buku-contoh\\.pdf"));

        // The trailing digits of the link become 999: for example, .../download/book/7 turns into
        // .../download/book/999, an id the server does not know.
        book.setFileLink(book.getFileLink().replaceAll("\\d+$", "999"));
        presenter.isDownloadAllowed(book);
        waitUntil(() -> view.events.size() == 2);
        // The refusal reaches onNotAllowedDownload with the server's own message.
        assertEquals("refused Berkas tidak ditemukan", view.events.get(1));
    }

    @Test
    public void aFailedRequestShowsTheServersMessageOrWhatWentWrong() {
        signIn();
        OnlinePresenter<Events, OnlineInteractor> presenter = onlinePresenter();
        // Base address of the test server, read from a system property.
        String base = System.getProperty("kipinschool.api");
        Book book = new Book();

        // A path the server does not route; its JSON error message is shown as it stands.
        book.setFileLink(base + "/unduh/book/5");
        presenter.isDownloadAllowed(book);
        waitUntil(() -> view.events.size() == 1);
        assertEquals("message Alamat tidak dikenal: unduh/book/5", view.events.get(0));

        // A reply that is not the server's JSON (here the file itself) has no message to show.
        book.setFileLink(base + "/files/buku-contoh.pdf");
        presenter.isDownloadAllowed(book);
        waitUntil(() -> view.events.size() == 2);
        // The PDF comes back with status 200 but is not the JSON the presenter reads, so the
        // generic message with that status code is shown.
        assertEquals("message Terjadi kesalahan (200)", view.events.get(1));

        // Nothing listens on port 1 of the loopback address, so the request fails before any
        // reply.
        book.setFileLink("http://127.0.0.1:1/download/book/5");
        presenter.isDownloadAllowed(book);
        waitUntil(() -> view.events.size() == 3);
        assertEquals("message Tidak dapat terhubung ke server", view.events.get(2));
    }

    @Test
    public void anEmptyLibraryShowsTheEmptyState() {
        LibraryPresenter<Events, LibraryInteractor> presenter = new LibraryPresenter<>(
                new LibraryInteractor(prefs, api, db), module.provideSchedulerProvider$kipinschool_release(), new CompositeDisposable());
        // The list must be exactly [empty], recorded before onLoadBook13 returns because nothing
        // waits here; no content or items event may appear.
        presenter.onAttach(view);
        presenter.onLoadBook13(0, true);
        assertEquals(Collections.singletonList("empty"), view.events);
    }

    /** Logs the demo user in and stores them as the login step does; returns the token. */
    private String signIn() {
        // Stores only the email and token from the login reply, and the presenters read that token
        // back from these preferences.
        AuthResponse.LoginResponse user = api.login(new AuthRequest.Login(DEMO_EMAIL, DEMO_PASSWORD, "device-1")).blockingFirst();
        Map<String, String> stored = new HashMap<>();
        stored.put(AppPreferenceHelper.KEY_EMAIL, user.getEmail());
        stored.put(AppPreferenceHelper.KEY_TOKEN, user.getToken());
        prefs.setUser(stored);
        return user.getToken();
    }

    private OnlinePresenter<Events, OnlineInteractor> onlinePresenter() {
        OnlinePresenter<Events, OnlineInteractor> presenter = new OnlinePresenter<>(
                new OnlineInteractor(prefs, api, db), module.provideSchedulerProvider$kipinschool_release(), new CompositeDisposable());
        // Attached to the shared recording view, so every presenter built here writes into the
        // same events list.
        presenter.onAttach(view);
        return presenter;
    }

    /** Records what a presenter tells its view (progress aside). */
    static class Events implements OnlineMVPView, LibraryMVPView {
        /**
         * One string per callback, in arrival order; tests check the list's size to know when an
         * answer has come.
         */
        final List<String> events = new ArrayList<>();

        /**
         * Progress calls record nothing, so event counts track only answers.
         */
        @Override public void showProgress() {}
        @Override public void hideProgress() {}
        @Override public void showMessage(String message) { events.add("message " + message); }
        @Override public void showEmptyState() { events.add("empty"); }
        @Override public void hideEmptyState() { events.add("content"); }
        @Override public void onLoad(List<? extends DisplayableItem> items, boolean refresh) { events.add("items " + items.size()); }
        @Override public void onLoadItems(List<? extends DisplayableItem> items, boolean refresh) { events.add("items " + items.size()); }
        @Override public void onAllowedDownload(DisplayableItem item, String token, String realPath) {
            // The item is cast to Book, so only books may reach this callback in these tests.
            events.add("allowed " + ((Book) item).getId() + " " + token + " " + realPath);
        }
        @Override public void onNotAllowedDownload(String msg) { events.add("refused " + msg); }
        @Override public void showVideoResolution(DisplayableItem item, VideoResponse.VideoResolution resolution) { events.add("resolutions"); }
    }
}
