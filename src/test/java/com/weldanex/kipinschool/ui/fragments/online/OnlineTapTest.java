/*
 * Checks what a tap on an OnlineList row does for three kinds of item, observing the results
 * through the seed data, the app's Room database, Fetch's download list and Robolectric's toast
 * and dialog shadows. The paket soal test taps first with a replaced session token, then with the
 * real one, and reads the package, its questions and their options back from the database. The
 * video test picks a resolution from the dialog. The book test inspects the queued download's
 * headers. downloadInto polls Fetch for a download targeting a given file, and database opens a
 * connection that the caller closes.
 */
package com.weldanex.kipinschool.ui.fragments.online;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tonyodev.fetch2.Download;
import com.weldanex.kipinschool.BaseApp;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.db.repo.book.BookDb;
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.fragments.BrowseTest;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tapping an online item: a paket soal is saved, a video offers its resolutions, a book is downloaded. */
public class OnlineTapTest extends BrowseTest {
    /**
     * Set by open and read by downloadInto and database, so each test must call open first.
     */
    private Home home;
    private RecyclerView list;

    private void open(int kurikulum, int kelasId) {
        home = signedInHome();
        list = openList(home, kurikulum, kelasId).findViewById(R.id.recyclerview);
    }

    @Test
    public void aPaketSoalTapSavesItWithItsQuestionsOnce() {
        open(TRYOUT, 6);
        // The first seed tryout with kelas 6; the next assertion expects it to be the only row
        // shown.
        JsonObject paket = seed("tryouts", is("kelas", 6)).get(0);
        JsonArray soal = paket.getAsJsonArray("soal");
        assertEquals(asList(paket.get("judul").getAsString()), texts(list, R.id.txtTitle));
        // The row shows the question count, for example "10 Soal" for a package with 10 questions.
        assertEquals(soal.size() + " Soal", ((TextView) row(list, 0).findViewById(R.id.txtKelas)).getText());

        // A session the server no longer accepts: its message is shown and the list stops loading.
        AppPreferenceHelper prefs = new AppPreferenceHelper(home, "MajalahMciPrefs");
        // The real token is kept so it can be put back once the refused session has been checked.
        String token = prefs.getUser().get(AppPreferenceHelper.KEY_TOKEN);
        prefs.setUser(Collections.singletonMap(AppPreferenceHelper.KEY_TOKEN, "kedaluwarsa"));
        row(list, 0).performClick();
        waitUntil(() -> "Sesi tidak valid, silakan masuk kembali".equals(ShadowToast.getTextOfLatestToast()));
        // A progress bar that is gone after the toast shows the failure also ended the loading
        // state, not only reported it.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        // Puts the saved token back, so the next tap is sent with a valid session.
        prefs.setUser(Collections.singletonMap(AppPreferenceHelper.KEY_TOKEN, token));

        row(list, 0).performClick();
        // The success toast is the signal that the insert finished before the database is read.
        waitUntil(() -> "inserting paket soal berhasil".equals(ShadowToast.getTextOfLatestToast()));
        AppDatabase db = database();
        long id = paket.get("id").getAsLong();
        // The stored row must equal one built from the seed's id, judul and soal count.
        assertEquals(new PaketSoalDb(id, paket.get("judul").getAsString(), soal.size()), db.paketSoalDao().findById(id));
        List<SoalDb> saved = db.soalDao().findByPaketId(id);
        // Questions are compared by index below, so findByPaketId must return them in the seed's
        // order.
        assertEquals(soal.size(), saved.size());
        for (int i = 0; i < soal.size(); i++) {
            JsonObject question = soal.get(i).getAsJsonObject();
            assertEquals(question.get("question").getAsString(), saved.get(i).getQuestion());
            JsonArray labels = question.getAsJsonArray("options");
            List<JawabanDb> options = db.jawabanDao().findBySoalId(saved.get(i).getQuestionId());
            assertEquals(labels.size(), options.size());
            // Options are matched by position too; for example, with answer 2 and skor_benar 10,
            // option 2 must score 10 and every other option 0.
            for (int j = 0; j < labels.size(); j++) {
                assertEquals(labels.get(j).getAsString(), options.get(j).getOptionLabel());
                // Only the right answer scores.
                assertEquals(j == question.get("answer").getAsInt() ? paket.get("skor_benar").getAsInt() : 0,
                        options.get(j).getScore());
            }
        }
        // Each database() call builds a new instance, which the caller closes when done.
        db.close();

        row(list, 0).performClick();
        // A third tap on a package already saved gives this toast instead of inserting it again.
        waitUntil(() -> "Paket soal sudah ada di perpustakaan".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVideoTapOffersTheServersResolutionsAndTheChoiceIsDownloaded() {
        open(VIDEO, 4);
        tap(list, R.id.txtTitle, "Pecahan Sederhana");
        // Waits until the resolution choice, a MaterialDialog, has appeared.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        RecyclerView choices = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
        List<String> labels = texts(choices, com.afollestad.materialdialogs.R.id.md_title);
        // The seed has no HD file for this video.
        assertEquals(2, labels.size());
        // Only the label prefixes are fixed; what follows inside the parentheses is not checked.
        assertTrue(labels.get(0), labels.get(0).startsWith("Sedang ("));
        assertTrue(labels.get(1), labels.get(1).startsWith("Rendah ("));

        // Picks the second choice, "Rendah", whose download URL is checked below.
        row(choices, 1).performClick();
        // The file name comes from the title: "Pecahan Sederhana" becomes pecahan-sederhana.mp4.
        Download download = downloadInto("pecahan-sederhana.mp4");
        assertEquals("video", download.getHeaders().get("type"));
        assertTrue(download.getUrl(), download.getUrl().endsWith("/files/video-contoh.mp4"));
    }

    @Test
    public void aBookTapAsksPermissionAndEnqueuesItsDownload() {
        open(UMUM, 0);
        tap(list, R.id.txtTitle, "Atlas Indonesia dan Dunia");
        // Waiting for the start toast shows the tap got past its checks and queued the download.
        waitUntil(() -> "Mulai mengunduh Atlas Indonesia dan Dunia".equals(ShadowToast.getTextOfLatestToast()));

        Download download = downloadInto("atlas-indonesia-dan-dunia");
        Map<String, String> headers = download.getHeaders();
        assertEquals("Atlas Indonesia dan Dunia", headers.get("title"));
        // filename and identifier both carry the title's slug, the same name as the file, here
        // without an extension.
        assertEquals("atlas-indonesia-dan-dunia", headers.get("filename"));
        assertEquals("atlas-indonesia-dan-dunia", headers.get("identifier"));
        assertEquals(download.getUrl(), headers.get("url"));
        assertTrue(download.getUrl(), download.getUrl().endsWith("/files/buku-contoh.pdf"));
        assertEquals("Buku Umum", headers.get("kurikulum"));
        assertEquals("pdf", headers.get("type"));
        // The token header must equal the session token stored in the same preferences file.
        assertEquals(new AppPreferenceHelper(home, "MajalahMciPrefs").getUser().get(AppPreferenceHelper.KEY_TOKEN),
                headers.get("token"));

        // Once the book is in the library, a tap says so instead.
        AppDatabase db = database();
        // The row is inserted directly instead of finishing the download, so the next tap finds
        // the book already in the library.
        db.booksDao().insert(new BookDb(null, "Atlas Indonesia dan Dunia", "atlas-indonesia-dan-dunia", download.getUrl(), "", "Buku Umum"));
        db.close();
        tap(list, R.id.txtTitle, "Atlas Indonesia dan Dunia");
        assertEquals("Buku sudah ada di perpustakaan", ShadowToast.getTextOfLatestToast());
    }

    /** The download Fetch holds for that file in the app's files. */
    private Download downloadInto(String fileName) {
        // getFile is compared by exact string, so the expected path is built as an absolute path
        // under getFilesDir.
        String file = new File(home.getFilesDir(), fileName).getAbsolutePath();
        List<Download> found = new ArrayList<>();
        // getDownloads answers through a callback, so each poll asks again and reports success
        // only once a callback has filled found.
        waitUntil(() -> {
            BaseApp.Companion.getFetch().getDownloads(downloads -> {
                // The found.isEmpty() check keeps only the first match, so a late callback from an
                // earlier poll cannot add a second entry.
                for (Download d : downloads) if (d.getFile().equals(file) && found.isEmpty()) found.add(d);
            });
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private AppDatabase database() {
        // Opens the app's database by its name with main-thread queries allowed, since the test
        // reads it directly on the test thread.
        return Room.databaseBuilder(home, AppDatabase.class, AppConstants.INSTANCE.getAPP_DB_NAME$kipinschool_release())
                .allowMainThreadQueries().build();
    }
}
