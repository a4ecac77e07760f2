package com.weldanex.kipinschool.data.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketProjection;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptInteractor;
import com.weldanex.kipinschool.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A paket soal saved as the online list saves it is read back as the quiz reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class TryoutStorageTest {
    private AppDatabase db;
    private AppPreferenceHelper prefs;
    private ApiHelper api;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, AppDatabase.class, AppConstants.INSTANCE.getAPP_DB_NAME$kipinschool_release())
                .allowMainThreadQueries()
                .build();
        prefs = new AppPreferenceHelper(context, AppConstants.INSTANCE.getPREF_NAME$kipinschool_release());
        // No request goes out in these tests.
        api = (ApiHelper) Proxy.newProxyInstance(ApiHelper.class.getClassLoader(), new Class<?>[]{ApiHelper.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void savedPaketSoalIsReadBackWithQuestionsAndOptions() throws Exception {
        // In the order OnlinePresenter.loadSinglePaket saves them: the package, then each question
        // and its options, through the DAO calls of OnlineInteractor's savePaketSoal, saveSoalDb
        // and saveJawabanDb (OnlineInteractor itself does not build yet).
        db.paketSoalDao().insert(new PaketSoalDb(7L, "Tryout Matematika", 2));
        db.soalDao().insert(new SoalDb(70, 7L, "1 + 1 = ?"));
        db.jawabanDao().insert(new JawabanDb(700, 70L, "2", 10));
        db.jawabanDao().insert(new JawabanDb(701, 70L, "3", 0));
        db.soalDao().insert(new SoalDb(71, 7L, "2 x 3 = ?"));
        db.jawabanDao().insert(new JawabanDb(710, 71L, "6", 10));

        AttemptInteractor attempt = new AttemptInteractor(prefs, api, db);
        List<SoalDb> soals = attempt.loadSoals(7).blockingFirst();
        assertEquals(2, soals.size());
        assertEquals("1 + 1 = ?", soals.get(0).getQuestion());
        assertEquals("2 x 3 = ?", soals.get(1).getQuestion());

        List<JawabanDb> options = attempt.loadJawaban(70L).blockingFirst();
        assertEquals(2, options.size());
        assertEquals("2", options.get(0).getOptionLabel());
        assertEquals(10, options.get(0).getScore());
        assertEquals("3", options.get(1).getOptionLabel());
        assertEquals(0, options.get(1).getScore());
        assertEquals(1, attempt.loadJawaban(71L).blockingFirst().size());

        // The LiveData query runs on Room's executor and posts to the main looper.
        LiveData<List<PaketProjection>> live = db.paketSoalDao().findByPaketId(7L);
        List<List<PaketProjection>> emitted = new ArrayList<>();
        Observer<List<PaketProjection>> observer = emitted::add;
        live.observeForever(observer);
        long deadline = System.currentTimeMillis() + 5000;
        while (emitted.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        live.removeObserver(observer);

        assertEquals(1, emitted.size());
        List<PaketProjection> pakets = emitted.get(0);
        assertEquals(1, pakets.size());
        assertEquals(new PaketSoalDb(7L, "Tryout Matematika", 2), pakets.get(0).getPaket());
        assertEquals(soals, pakets.get(0).getSoals());
    }
}
