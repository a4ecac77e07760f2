/*
 * Exercises the quiz screen end to end under Robolectric. The first test saves a paket from the
 * online list served by the API server and reaches the quiz through the library. The others write
 * a paket, its questions and its answers through the OnlineInteractor from Screens.paketSaver,
 * then open the quiz by id. Private helpers tap options and buttons, wait for the progress label
 * or a new dialog, and read the dialog's title and message to check grading and the time limit.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb;
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb;
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb;
import com.weldanex.kipinschool.ui.fragments.library.view.CategoryLibrary;
import com.weldanex.kipinschool.ui.fragments.library.view.Library;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineListArgs;
import com.weldanex.kipinschool.ui.fragments.tryout.view.Attempt;
import com.weldanex.kipinschool.ui.fragments.tryout.view.AttemptArgs;
import com.weldanex.kipinschool.ui.home.Home;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The timed quiz on a saved paket soal: questions, answers kept while moving, the score and the time limit. */
public class AttemptTest extends AppTest {

    @Test
    public void aPaketSoalSavedFromTheOnlineListIsTakenAndScored() {
        Home home = signedInHome();
        // The arguments go in as a bundle built from the generated args class; the list loads
        // asynchronously, hence the wait for rows.
        nav(home).navigate(R.id.onlineList, new OnlineListArgs.Builder().setKurikulum(37).setKelasId(3).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tryouts = home.findViewById(R.id.recyclerview);
        waitUntil(() -> tryouts.getAdapter() != null && tryouts.getAdapter().getItemCount() > 0);
        row(tryouts, 0).performClick();
        // Tapping the first row saves that paket, and the test waits for the success toast before
        // leaving the screen.
        waitUntil(() -> "inserting paket soal berhasil".equals(ShadowToast.getTextOfLatestToast()));

        Screens.tab(home, R.id.categoryLibrary);
        // Row 3 of the category list leads to the library that holds the saved paket, and that
        // library's first row opens the quiz.
        row(fragment(home, CategoryLibrary.class).requireView().findViewById(R.id.recyclerview), 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(fragment(home, Library.class).requireView().findViewById(R.id.dashboard_recyclerview), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View quiz = loaded(fragment(home, Attempt.class).requireView());
        assertEquals("1 / 3", text(quiz, R.id.tvProgress));
        assertEquals("Lawan kata \"tinggi\" adalah ...", text(quiz, R.id.tvQuestion));
        assertEquals(Arrays.asList("besar", "rendah", "panjang", "jauh"), Screens.texts(quiz.findViewById(R.id.radioGroup)));
        answer(quiz, "rendah");
        next(quiz);
        assertEquals("2 / 3", text(quiz, R.id.tvProgress));
        answer(quiz, "kata kerja");
        move(quiz, R.id.btnPrev);
        assertEquals("1 / 3", text(quiz, R.id.tvProgress));
        // Going back shows the earlier choice still checked, so answers survive moving between
        // questions.
        assertEquals("rendah", checked(quiz));
        next(quiz);
        assertEquals("kata kerja", checked(quiz));
        next(quiz);
        answer(quiz, "kerja");
        next(quiz);

        // Next on the last question opens a confirmation dialog instead of another question.
        assertTrue(dialog().contains("Pertanyaan selesai, hitung nilai ?"));
        Screens.click(dialogView(), "Hitung");
        // Two right out of three gives 2 / 3 × 100 = 66.67 at two decimal places, and the status
        // reads LULUS.
        assertEquals("Jawaban Benar 2\nJawaban Salah 1\nTotal nilai 66.67\nStatus: LULUS", dialog().get(1));
    }

    @Test
    public void unansweredQuestionsCountAgainstTheGradeAndSixtyPasses() {
        OnlineInteractor online = Screens.paketSaver();
        online.savePaketSoal(new PaketSoalDb(9L, "Latihan Lima Soal", 5));
        for (int q = 1; q <= 5; q++) {
            // Question ids run from 91 to 95, with answers 910 and 911 for question 91 up to 950
            // and 951 for question 95; "benar" carries 10 and "salah" 0.
            online.saveSoalDb(new SoalDb(90 + q, 9L, "Soal " + q));
            online.saveJawabanDb(new JawabanDb(900 + 10 * q, 90L + q, "benar", 10));
            online.saveJawabanDb(new JawabanDb(901 + 10 * q, 90L + q, "salah", 0));
        }
        // This Home is built without logging in; the quiz reads paket 9 from storage.
        View quiz = attempt(Robolectric.buildActivity(Home.class).setup().get(), 9);

        for (String option : new String[]{"benar", "benar", "benar", "salah"}) {
            answer(quiz, option);
            next(quiz);
        }
        next(quiz); // the fifth left unanswered
        Screens.click(dialogView(), "Hitung");
        // The fifth question, left blank, counts in neither tally but does count in the total: 3
        // of 5 gives 60.00, which passes.
        assertEquals("Jawaban Benar 3\nJawaban Salah 1\nTotal nilai 60.00\nStatus: LULUS", dialog().get(1));
        Screens.click(dialogView(), "Ok");

        // From question 5, two steps back reach question 3, whose answer then changes from benar
        // to salah.
        move(quiz, R.id.btnPrev);
        move(quiz, R.id.btnPrev);
        assertEquals("3 / 5", text(quiz, R.id.tvProgress));
        answer(quiz, "salah");
        // Three presses go from question 3 to 4, then 5, then the dialog; now 2 of 5 are right,
        // giving 40.00, which fails.
        next(quiz);
        next(quiz);
        next(quiz);
        Screens.click(dialogView(), "Hitung");
        assertEquals("Jawaban Benar 2\nJawaban Salah 2\nTotal nilai 40.00\nStatus: GAGAL", dialog().get(1));
    }

    @Test
    public void theQuizEndsWhenTimeRunsOutAndAnUnknownPaketIsReportedCorrupt() {
        OnlineInteractor online = Screens.paketSaver();
        online.savePaketSoal(new PaketSoalDb(4L, "Latihan Sejarah", 1));
        online.saveSoalDb(new SoalDb(40, 4L, "Sumpah Pemuda diikrarkan pada tahun ..."));
        online.saveJawabanDb(new JawabanDb(400, 40L, "1928", 10));
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        View quiz = attempt(home, 4);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        shadowOf(Looper.getMainLooper()).idle();
        // Sent to the background and back, the countdown goes on from the time left.
        controller.pause().resume();
        // Twenty minutes left after ten have passed means a thirty-minute limit on this paket.
        assertEquals("00:20:00", text(quiz, R.id.easyCountDownTextview));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20));
        shadowOf(Looper.getMainLooper()).idle();
        // When time runs out a dialog titled Waktu habis opens, and its OK button returns to the
        // dashboard.
        assertEquals("Waktu habis", dialog().get(0));
        Screens.click(dialogView(), "OK");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboard, nav(home).getCurrentDestination().getId());

        // No paket 99 was saved, so loading ends with the Paket Soal korup toast instead of a
        // question.
        attempt(home, 99);
        assertEquals("Paket Soal korup", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the quiz on paket tid, as Library's tap does. */
    private static View attempt(Home home, int tid) {
        // tid is the paket id; idling afterwards creates the fragment before it is looked up.
        nav(home).navigate(R.id.attempt, new AttemptArgs.Builder().setTid(tid).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();
        return loaded(fragment(home, Attempt.class).requireView());
    }

    /** The quiz once its first question, or the message that it has none, is shown. */
    private static View loaded(View quiz) {
        // Either outcome ends the wait: the progress label filled in, or the toast for a paket
        // that cannot load.
        waitUntil(() -> !text(quiz, R.id.tvProgress).isEmpty() || "Paket Soal korup".equals(ShadowToast.getTextOfLatestToast()));
        return quiz;
    }

    private static void answer(View quiz, String option) {
        Screens.click(quiz.findViewById(R.id.radioGroup), option);
    }

    private static String checked(View quiz) {
        RadioGroup options = quiz.findViewById(R.id.radioGroup);
        // With no button checked the id is -1, no view is found, and the call throws.
        return ((RadioButton) options.findViewById(options.getCheckedRadioButtonId())).getText().toString();
    }

    private static void next(View quiz) {
        move(quiz, R.id.btnNext);
    }

    /** Presses the button and waits for the question it moves to, or the dialog it opens. */
    private static void move(View quiz, int button) {
        // Both the label and the open dialog are captured first, because Next on the last question
        // changes no label and only a new dialog shows that it acted.
        String before = text(quiz, R.id.tvProgress);
        Dialog open = ShadowDialog.getLatestDialog();
        quiz.findViewById(button).performClick();
        waitUntil(() -> !text(quiz, R.id.tvProgress).equals(before) || ShadowDialog.getLatestDialog() != open);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The texts of the latest dialog: its title, its message, its buttons. */
    private static List<String> dialog() {
        return Screens.texts(dialogView());
    }
}
