/*
 * Exercises the app's download path end to end against the API stub, using the same Fetch instance
 * the app uses. A book tapped in the online list should be downloaded, saved to the database with
 * its cover, and removed from Fetch. A completion that arrives while no download list is showing
 * should be saved once the downloads tab opens. A failed download should offer a retry and a
 * remove action. A proxy listener records Fetch callbacks in events and completed. emptyFetch
 * clears Fetch's store before each test, and closeAll closes Fetch and destroys every Home the
 * test opened.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.weldanex.kipinschool.custom.adapters.UniversalAdapter;
import com.weldanex.kipinschool.data.db.repo.book.BookDb;
import com.weldanex.kipinschool.data.net.models.Book;
import com.weldanex.kipinschool.ui.custom.ReaderWithControllerActivity;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadFragment;
import com.weldanex.kipinschool.ui.fragments.library.view.CategoryLibrary;
import com.weldanex.kipinschool.ui.fragments.library.view.Library;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineListArgs;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.StepForm;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Downloads: from the online list through Fetch into the library, and the download list's row actions. */
public class DownloadTest extends AppTest {
    /**
     * Controllers of every Home built by open, kept so closeAll can take each through pause, stop
     * and destroy after the test.
     */
    private final List<ActivityController<Home>> opened = new ArrayList<>();
    /** Fetch's events as they reach the app, by name; the completed downloads apart. */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists, because the Fetch listener appends to them while the test thread reads
     * them inside waitUntil conditions.
     */
    private final List<Download> completed = new CopyOnWriteArrayList<>();
    /**
     * The app's own Fetch from BaseApp, so downloads the test enqueues or removes are the ones the
     * app's listeners see.
     */
    private Fetch fetch;

    /** Fetch's store lives for the whole run: start from an empty one. */
    @Before
    public void emptyFetch() {
        // Removal goes through Fetch asynchronously, so after removing each leftover the test
        // waits until a fresh getDownloads answers with an empty list.
        fetch = BaseApp.Companion.getFetch();
        for (Download left : fetchList()) fetch.remove(left.getId());
        waitUntil(() -> fetchList().isEmpty());
    }

    @After
    public void closeAll() {
        // Null only when getFetch failed in emptyFetch.
        if (fetch != null) fetch.close();
        // Lifecycle order matters: each activity is paused and stopped before it is destroyed.
        for (ActivityController<Home> home : opened) home.pause().stop().destroy();
    }

    @Test
    public void aBookTappedOnlineIsSavedInTheLibraryWithItsCoverAndLeavesFetch() {
        Home online = signedInHome();
        Home downloads = open(R.id.downloadFragment);
        watchFetch();

        // Opens the online list for curriculum 13 and class 7, then idles the main looper so
        // navigation and fragment creation actually run.
        nav(online).navigate(R.id.onlineList,
                new OnlineListArgs.Builder().setKurikulum(13).setKelasId(7).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = online.findViewById(R.id.recyclerview);
        // The list is filled from the API asynchronously, so the test waits for at least one item
        // before reading it.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Kept before the tap so its slug and title can be matched against the saved row and
        // files.
        Book book = (Book) ((UniversalAdapter) list.getAdapter()).getItems().get(0);
        row(list, 0).performClick();
        // Both conditions are needed: one completion seen by the listener, and Fetch empty,
        // meaning the app removed the finished download.
        waitUntil(() -> completed.size() == 1 && fetchList().isEmpty());

        List<BookDb> saved = Screens.database().booksDao().loadByIdentifier(book.getSlug());
        assertEquals(1, saved.size());
        assertEquals(book.getTitle(), saved.get(0).getTitle());
        // The stored URL is the stub API base from the kipinschool.api property followed by
        // /files/buku-contoh.pdf.
        assertEquals(System.getProperty("kipinschool.api") + "/files/buku-contoh.pdf", saved.get(0).getUrl());
        assertEquals("Kurikulum 2013", saved.get(0).getKurikulum());
        // The file is stored under the files dir with the slug as its name and must match the stub
        // PDF's length byte for byte.
        assertEquals(new File("stubs/server/data/buku-contoh.pdf").length(), new File(online.getFilesDir(), book.getSlug()).length());
        assertTrue(new File(online.getExternalCacheDir(), book.getSlug() + ".jpg").length() > 0);
        // A completed download leaves no row behind in the download list.
        assertEquals(0, downloadRows(downloads).getAdapter().getItemCount());

        // The same book completing a second time is not stored twice.
        Download first = completed.get(0);
        // Same URL with "-lagi" appended to the file path, so Fetch takes it as a new download of
        // the same book.
        Request again = new Request(first.getUrl(), first.getFile() + "-lagi");
        // Copies every header of the first download so the second completion carries the same
        // details to the app.
        first.getHeaders().forEach(again::addHeader);
        fetch.enqueue(again, null, null);
        waitUntil(() -> completed.size() == 2 && fetchList().isEmpty());
        // The second completion still leaves exactly one row for the slug.
        assertEquals(1, Screens.database().booksDao().loadByIdentifier(book.getSlug()).size());
    }

    @Test
    public void aBookFinishedWhileTheDownloadsTabWasClosedIsSavedWhenTheTabOpensAndOpensInTheReader() {
        // Only this fresh login and a Home on the dashboard exist, so no download list is showing
        // while the book downloads.
        logIn(Robolectric.buildActivity(StepForm.class).setup().get(), DEMO_EMAIL, DEMO_PASSWORD);
        Home home = open(R.id.dashboard);
        watchFetch();
        // Tile 5 on the dashboard is checked to be the Buku Umum tile before it is tapped.
        View tile = row(home.findViewById(R.id.dashboard_recyclerview), 5);
        assertEquals("Buku Umum", text(tile, R.id.button_title));
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        // Waits only for completion, not for Fetch to empty, because nothing showing handles the
        // finished download yet.
        waitUntil(() -> completed.size() == 1);

        Screens.tab(home, R.id.downloadFragment);
        // Opening the downloads tab is what saves the pending completion and removes it from
        // Fetch.
        waitUntil(() -> fetchList().isEmpty());
        Screens.tab(home, R.id.categoryLibrary);
        // Category 5 is Buku Umum, the category the book came from.
        row(fragment(home, CategoryLibrary.class).requireView().findViewById(R.id.recyclerview), 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(fragment(home, Library.class).requireView().findViewById(R.id.dashboard_recyclerview), 0).performClick();
        // Turns the intent the library tapped into a real reader activity.
        ReaderWithControllerActivity reader = Robolectric.buildActivity(ReaderWithControllerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The page counter reads page 1 of 1 for the one-page stub book.
        assertEquals("1 / 1", text(reader.getWindow().getDecorView(), R.id.txtPage));
    }

    @Test
    public void aFailedDownloadOffersRetryAndRemovingTheLastRowShowsTheEmptyLabel() {
        Home home = open(R.id.downloadFragment);
        watchFetch();
        // A path under the stub's /files/ that it does not serve, so Fetch reports an error.
        Request missing = new Request(System.getProperty("kipinschool.api") + "/files/tidak-ada.pdf",
                new File(home.getFilesDir(), "tidak-ada").getAbsolutePath());
        // The "title" header is what the failed row shows as its title.
        missing.addHeader("title", "Buku yang hilang");
        fetch.enqueue(missing, null, null);
        waitUntil(() -> failures() == 1);

        RecyclerView rows = downloadRows(home);
        View row = row(rows, 0);
        assertEquals("Buku yang hilang", text(row, R.id.txtTitle));
        assertEquals("Gagal", text(row, R.id.txtStatus));
        assertEquals("Ulangi", text(row, R.id.btnAction));

        // Retry re-enqueues the same failing request, so a second onError arrives and the row
        // keeps its retry label.
        row.findViewById(R.id.btnAction).performClick();
        waitUntil(() -> failures() == 2);
        assertEquals("Ulangi", text(row(rows, 0), R.id.btnAction));

        // Removing the only row deletes it from Fetch too, and the fragment then shows its empty
        // label.
        row(rows, 0).findViewById(R.id.btnRemove).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(fetchList().isEmpty());
        assertEquals(View.VISIBLE, fragment(home, DownloadFragment.class).requireView()
                .findViewById(R.id.empty_list_label).getVisibility());
    }

    /**
     * Builds and sets up a Home, records its controller for closeAll, then selects the given
     * bottom tab.
     */
    private Home open(int tab) {
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        opened.add(home);
        Screens.tab(home.get(), tab);
        return home.get();
    }

    private static RecyclerView downloadRows(Home home) {
        // The download fragment's list uses R.id.recyclerView, unlike the lowercase id used by the
        // other lists.
        return fragment(home, DownloadFragment.class).requireView().findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Listens to Fetch beside the app. */
    private void watchFetch() {
        // A dynamic proxy stands in for the whole FetchListener interface. equals, hashCode and
        // toString are answered by identity, so Fetch can compare this listener with others.
        fetch.addListener((FetchListener) Proxy.newProxyInstance(FetchListener.class.getClassLoader(),
                new Class<?>[]{FetchListener.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        case "toString": return "test listener";
                        // After recording the download, it falls through so the completion is also
                        // logged by name in events.
                        case "onCompleted": completed.add((Download) args[0]); // falls through
                        // Every other callback is only logged by name, and null is returned
                        // because the listener callbacks return nothing.
                        default: events.add(method.getName()); return null;
                    }
                }));
    }

    private long failures() {
        // One onError entry is logged per failed attempt, so this counts attempts that failed.
        return events.stream().filter("onError"::equals).count();
    }

    private List<Download> fetchList() {
        List<List<Download>> got = new ArrayList<>();
        // getDownloads answers through a callback. The answer is collected here, the test waits
        // for the first reply, and that list is returned.
        fetch.getDownloads(got::add);
        waitUntil(() -> !got.isEmpty());
        return got.get(0);
    }
}
