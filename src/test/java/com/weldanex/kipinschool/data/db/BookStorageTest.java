package com.weldanex.kipinschool.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.room.Room;

import com.weldanex.kipinschool.data.db.repo.book.BookDb;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor;
import com.weldanex.kipinschool.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Downloaded books as the download list stores them and the library lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class BookStorageTest {
    private AppDatabase db;
    private DownloadInteractor download;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, AppDatabase.class, AppConstants.INSTANCE.getAPP_DB_NAME$kipinschool_release())
                .allowMainThreadQueries()
                .build();
        AppPreferenceHelper prefs = new AppPreferenceHelper(context, AppConstants.INSTANCE.getPREF_NAME$kipinschool_release());
        // No request goes out in these tests.
        ApiHelper api = (ApiHelper) Proxy.newProxyInstance(ApiHelper.class.getClassLoader(), new Class<?>[]{ApiHelper.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        download = new DownloadInteractor(prefs, api, db);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static BookDb book(String title, String identifier, String kurikulum) {
        // As DownloadPresenter.saveBook builds it: no id yet and an empty password.
        return new BookDb(null, title, identifier, "http://127.0.0.1/files/" + identifier + ".pdf", "", kurikulum);
    }

    @Test
    public void bookSavedTwiceIsStoredOnce() {
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));

        List<BookDb> stored = db.booksDao().loadAll();
        assertEquals(1, stored.size());
        assertNotNull(stored.get(0).getId());
        assertEquals("mtk-7", stored.get(0).getIdentifier());
    }

    @Test
    public void libraryListsOnlyTheBooksOfOneCurriculum() {
        download.saveBook(book("Matematika Kelas 7", "mtk-7", "Kurikulum 2013"));
        download.saveBook(book("IPA Kelas 8", "ipa-8", "Kurikulum 2006"));
        download.saveBook(book("Bahasa Kelas 9", "bhs-9", "Kurikulum 2013"));
        download.saveBook(book("Atlas", "atlas", "Buku Umum"));

        // LibraryInteractor.loadK13's query (CommonUtil.getKurikulumString(KURIKULUM_2013) is
        // "Kurikulum 2013"); LibraryInteractor itself builds only once CommonUtil does.
        List<BookDb> k13 = db.booksDao().loadByKurikulum("Kurikulum 2013");
        assertEquals(2, k13.size());
        assertEquals("mtk-7", k13.get(0).getIdentifier());
        assertEquals("bhs-9", k13.get(1).getIdentifier());
        assertEquals(1, db.booksDao().loadByKurikulum("Buku Umum").size());
    }
}
