/*
 * Drives the library tab of Home over data saved directly through the app's presenter and
 * interactor. The first test checks the six category titles and that a saved Kurikulum 2013 book
 * opens in the reader. The second checks that a video opens the player, that a paket soal
 * navigates to the attempt screen, and that an empty category shows its empty state. Everything is
 * saved before Home is built. openCategory taps a category, back returns to the category list, and
 * category positions follow the order asserted in the first test.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldanex.kipinschool.custom.adapters.UniversalAdapter;
import com.weldanex.kipinschool.custom.models.DisplayableItem;
import com.weldanex.kipinschool.data.db.repo.book.BookDb;
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb;
import com.weldanex.kipinschool.data.db.repo.video.VideoDb;
import com.weldanex.kipinschool.ui.custom.ReaderWithControllerActivity;
import com.weldanex.kipinschool.ui.fragments.library.view.CategoryLibrary;
import com.weldanex.kipinschool.ui.fragments.library.view.Library;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt;
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptArgs;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.videoplayer.VideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The offline library: its categories, each category's saved items, and what a tap on one opens. */
public class LibraryTest extends AppTest {
    /**
     * Base of the saved file URLs; only stored here, never fetched.
     */
    private static final String FILES = "http://127.0.0.1/files/";

    @Test
    public void theLibraryTabListsSixCategoriesAndASavedBookOpensInTheReader() {
        // Two books in different curricula are saved before Home exists, so the library reads both
        // when it loads.
        Screens.downloadSaver().onSaveBook("Matematika SMP Kelas 7", "matematika-smp-kelas-7",
                "matematika-smp-kelas-7", "Kurikulum 2013", FILES + "buku-contoh.pdf");
        Screens.downloadSaver().onSaveBook("Matematika Kelas 1 (KTSP 2006)", "matematika-kelas-1-ktsp-2006",
                "matematika-kelas-1-ktsp-2006", "Kurikulum 2006", FILES + "buku-contoh.pdf");
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        Screens.tab(home, R.id.categoryLibrary);
        RecyclerView categories = fragment(home, CategoryLibrary.class).requireView().findViewById(R.id.recyclerview);
        List<String> titles = new ArrayList<>();
        // Collects every shown text of each category row, so the list equals the six names only if
        // each row shows exactly one text.
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) titles.addAll(Screens.texts(row(categories, i)));
        assertEquals(Arrays.asList("Kurikulum 2013", "Kurikulum 2006", "Video Pendidikan", "Paket Soal",
                "Komik Pendidikan", "Buku Umum"), titles);

        // Position 0 is Kurikulum 2013, which lists only the 2013 book, not the 2006 one.
        List<DisplayableItem> books = openCategory(home, 0);
        assertEquals(1, books.size());
        assertEquals("matematika-smp-kelas-7", ((BookDb) books.get(0)).getIdentifier());
        row(rows(home), 0).performClick();
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(ReaderWithControllerActivity.class.getName(), reader.getComponent().getClassName());
        // The reader gets the book's file in the files dir, named by its identifier, as the intent
        // data path, with an empty password extra.
        assertEquals(new File(home.getFilesDir(), "matematika-smp-kelas-7").getAbsolutePath(), reader.getData().getPath());
        assertEquals("", reader.getStringExtra("filePass"));
    }

    @Test
    public void videosAndPaketSoalOpenTheirScreensAndAnEmptyCategoryShowsTheEmptyState() {
        Screens.downloadSaver().onSaveVideo("Siklus Air", "siklus-air.mp4", "siklus-air", "Video Pendidikan",
                FILES + "video-contoh.mp4");
        // One paket soal with id 2, one question 20 in it and one option 200 for that question.
        OnlineInteractor online = Screens.paketSaver();
        online.savePaketSoal(new PaketSoalDb(2L, "Latihan Matematika SD Kelas 6", 1));
        online.saveSoalDb(new SoalDb(20, 2L, "KPK dari 4 dan 6 adalah ..."));
        online.saveJawabanDb(new JawabanDb(200, 20L, "12", 10));
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Screens.tab(home, R.id.categoryLibrary);

        // Position 2 is Video Pendidikan.
        List<DisplayableItem> videos = openCategory(home, 2);
        assertEquals(1, videos.size());
        assertTrue(videos.get(0) instanceof VideoDb);
        row(rows(home), 0).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets the absolute path of the saved file name under the files dir, and the
        // title.
        assertEquals(new File(home.getFilesDir(), "siklus-air.mp4").getAbsolutePath(), player.getStringExtra("filepath"));
        assertEquals("Siklus Air", player.getStringExtra("title"));
        // Returns to the category list so the next openCategory finds CategoryLibrary.
        back(home);

        // Position 3 is Paket Soal. Its row navigates inside Home to the attempt screen, with the
        // paket id 2 as tid.
        List<DisplayableItem> pakets = openCategory(home, 3);
        assertEquals(1, pakets.size());
        row(rows(home), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.attempt, nav(home).getCurrentDestination().getId());
        assertEquals(2, AttemptArgs.fromBundle(fragment(home, Attempt.class).requireArguments()).getTid());
        // Two backs are needed here: from the attempt screen to the library, then from the library
        // to the categories.
        back(home);
        back(home);

        // Position 4, Komik Pendidikan, has nothing saved, so the list is empty and the empty
        // state is shown.
        assertTrue(openCategory(home, 4).isEmpty());
        assertEquals(View.VISIBLE, fragment(home, Library.class).requireView().findViewById(R.id.empty_state).getVisibility());
    }

    /** Taps the category at position on the library tab; the items its Library shows. */
    private static List<DisplayableItem> openCategory(Home home, int position) {
        row(fragment(home, CategoryLibrary.class).requireView().findViewById(R.id.recyclerview), position).performClick();
        // Idles the main looper so navigation to Library and its list run before the items are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the adapter's items, not the rows that are laid out.
        return ((UniversalAdapter) rows(home).getAdapter()).getItems();
    }

    private static RecyclerView rows(Home home) {
        return fragment(home, Library.class).requireView().findViewById(R.id.dashboard_recyclerview);
    }

    private static void back(Home home) {
        // Goes through the dispatcher so the fragment and navigation back handling apply, then
        // idles the looper to finish the transition.
        home.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
