/*
 * Saves a paket soal, its questions and their options through OnlineInteractor, then reads them
 * back through AttemptInteractor and through the DAO's LiveData projection. Questions and options
 * must come back in insertion order with their scores. The LiveData is observed with no lifecycle,
 * waited on and removed before the database closes. The class extends AppTest for waitUntil.
 */
package com.weldanex.kipinschool.data.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketProjection;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb;
import com.weldanex.kipinschool.data.net.ApiHeader;
import com.weldanex.kipinschool.data.net.AppApiHelper;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.di.module.AppModule;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptInteractor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A paket soal saved as the online list saves it is read back as the quiz reads it.
 */
public class TryoutStorageTest extends AppTest {

    @Test
    public void aSavedPaketSoalIsReadBackWithItsQuestionsAndOptions() {
        Context context = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // The database, preferences and API client are built as AppModule provides them; only the
        // database is used.
        AppDatabase db = module.provideAppDatabase$kipinschool_release(context);
        AppPreferenceHelper prefs = new AppPreferenceHelper(context, module.providePreferenceInfo$kipinschool_release());
        AppApiHelper api = new AppApiHelper(new ApiHeader(module.provideApiKey$kipinschool_release()));

        // In OnlinePresenter.loadSinglePaket's order: the package, then each question and its options.
        OnlineInteractor online = new OnlineInteractor(prefs, api, db);
        // Paket 7 holds questions 70 and 71. Question 70 has two options, scored 10 and 0, and
        // question 71 has one.
        online.savePaketSoal(new PaketSoalDb(7L, "Tryout Matematika", 2));
        online.saveSoalDb(new SoalDb(70, 7L, "1 + 1 = ?"));
        online.saveJawabanDb(new JawabanDb(700, 70L, "2", 10));
        online.saveJawabanDb(new JawabanDb(701, 70L, "3", 0));
        online.saveSoalDb(new SoalDb(71, 7L, "2 x 3 = ?"));
        online.saveJawabanDb(new JawabanDb(710, 71L, "6", 10));

        AttemptInteractor attempt = new AttemptInteractor(prefs, api, db);
        // Only paket 7's questions come back, in insertion order.
        List<SoalDb> soals = attempt.loadSoals(7).blockingFirst();
        assertEquals(2, soals.size());
        assertEquals("1 + 1 = ?", soals.get(0).getQuestion());
        assertEquals("2 x 3 = ?", soals.get(1).getQuestion());

        // Options for question 70 come back in insertion order, each with its score.
        List<JawabanDb> options = attempt.loadJawaban(70L).blockingFirst();
        assertEquals(2, options.size());
        assertEquals("2", options.get(0).getOptionLabel());
        assertEquals(10, options.get(0).getScore());
        assertEquals("3", options.get(1).getOptionLabel());
        assertEquals(0, options.get(1).getScore());
        assertEquals(1, attempt.loadJawaban(71L).blockingFirst().size());

        // The package with its questions, as a LiveData the main looper delivers.
        LiveData<List<PaketProjection>> live = db.paketSoalDao().findByPaketId(7L);
        List<List<PaketProjection>> emitted = new ArrayList<>();
        Observer<List<PaketProjection>> observer = emitted::add;
        // observeForever needs no lifecycle owner. The query result is delivered on the main
        // looper, hence waitUntil.
        live.observeForever(observer);
        waitUntil(() -> !emitted.isEmpty());
        // The observer is removed before closing the database so no later emission reaches a
        // closed store.
        live.removeObserver(observer);
        db.close();

        List<PaketProjection> pakets = emitted.get(0);
        assertEquals(1, pakets.size());
        // The stored paket must equal one freshly built from the same values.
        assertEquals(new PaketSoalDb(7L, "Tryout Matematika", 2), pakets.get(0).getPaket());
        // The projection's questions equal the list loadSoals returned, in the same order.
        assertEquals(soals, pakets.get(0).getSoals());
    }
}
