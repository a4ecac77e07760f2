/*
 * Stores books through DownloadInteractor and lists them through LibraryInteractor, over the
 * database, preferences and API client built the way AppModule provides them. Saving the same
 * identifier twice keeps one row. The curriculum lists return only matching books in the order
 * they were saved. setUp builds shared objects for each test, and tearDown closes the database.
 */
package com.weldanex.kipinschool.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.weldanex.kipinschool.data.db.repo.book.BookDb;
import com.weldanex.kipinschool.data.net.ApiHeader;
import com.weldanex.kipinschool.data.net.AppApiHelper;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.di.module.AppModule;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor;
import com.weldanex.kipinschool.ui.fragments.library.interactor.LibraryInteractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Downloaded books as the download list stores them and the library lists them, over the app's
 * database, preferences and API client.
 */
@RunWith(RobolectricTestRunner.class)
public class BookStorageTest {
    private AppDatabase db;
    private DownloadInteractor download;
    private LibraryInteractor library;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // The same database file the app opens, so both interactors read and write one store.
        db = module.provideAppDatabase$kipinschool_release(context);
        AppPreferenceHelper prefs = new AppPreferenceHelper(context, module.providePreferenceInfo$kipinschool_release());
        // The API client is only passed along for construction; these tests do only database work.
        AppApiHelper api = new AppApiHelper(new ApiHeader(module.provideApiKey$kipinschool_release()));
        download = new DownloadInteractor(prefs, api, db);
        library = new LibraryInteractor(prefs, api, db);
    }

    @After
    public void tearDown() {
        // Closed after each test so the next setUp opens the file afresh.
        db.close();
    }

    private static BookDb book(String title, String identifier, String kurikulum) {
        // As DownloadPresenter.onSaveBook builds it: no id yet and an empty password.
        return new BookDb(null, title, identifier, "http://127.0.0.1/files/" + identifier + ".pdf", "", kurikulum);
    }

    @Test
    public void aBookSavedTwiceIsStoredOnce() {
        // Two identical saves with a null id must collapse into one row.
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));

        List<BookDb> stored = db.booksDao().loadAll();
        assertEquals(1, stored.size());
        // The database assigns the id on insert.
        assertNotNull(stored.get(0).getId());
        assertEquals("mtk-7", stored.get(0).getIdentifier());
    }

    @Test
    public void theLibraryListsOnlyTheBooksOfOneCurriculum() {
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));
        download.saveBook(book("IPA Kelas 8", "ipa-8", "Kurikulum 2006"));
        download.saveBook(book("Bahasa Kelas 9", "bhs-9", "Kurikulum 2013"));
        download.saveBook(book("Atlas", "atlas", "Buku Umum"));

        // loadK13 takes only "Kurikulum 2013" rows, mtk-7 then bhs-9 in save order; blockingFirst
        // takes the first emitted list.
        List<BookDb> k13 = library.loadK13(0).blockingFirst();
        assertEquals(2, k13.size());
        assertEquals("mtk-7", k13.get(0).getIdentifier());
        assertEquals("bhs-9", k13.get(1).getIdentifier());
        // loadUmum returns only the "Buku Umum" book.
        List<BookDb> umum = library.loadUmum(0).blockingFirst();
        assertEquals(1, umum.size());
        assertEquals("atlas", umum.get(0).getIdentifier());
    }
}
