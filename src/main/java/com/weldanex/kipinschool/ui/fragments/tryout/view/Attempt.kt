/*
 * Runs a timed quiz attempt for one tryout: the id comes from the fragment arguments, questions
 * and then each question's options are requested from the presenter, and the options come back
 * through populateData and populateOptions before buildView draws them as radio buttons. Next and
 * Previous first save the checked option into the answer map, keyed by question index, then move
 * the index and request that question's options. Finishing opens a dialog whose confirm button
 * scores the map. A countdown view runs while the fragment is resumed, and when it expires the
 * screen leaves without scoring.
 */
package com.weldanex.kipinschool.ui.fragments.tryout.view

import fenbebex.com.countdowntextview.CountDownInterface
import fenbebex.com.countdowntextview.CountDownTextView
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.data.db.repo.tryout.JawabanDb
import com.weldanex.kipinschool.data.db.repo.tryout.SoalDb
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.fragments.tryout.interactor.AttemptMVPInteractor
import com.weldanex.kipinschool.ui.fragments.tryout.presenter.AttemptMVPPresenter
import javax.inject.Inject
import timber.log.Timber

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Attempt : BaseFragment(), AttemptMVPView {
    override fun onEmptyStateRetry() {

    }

    @Inject
    internal lateinit var presenter: AttemptMVPPresenter<AttemptMVPView, AttemptMVPInteractor>

    /**
     * Stays -1 unless the navigation arguments supply a tid; it is the value passed to loadSoals.
     */
    private var tryoutId = -1
    private var listSoal = mutableListOf<SoalDb>()
    private var listJawaban = mutableListOf<JawabanDb>()
    /**
     * Both use elapsedRealtime, so the span survives wall-clock changes; tStart is set in setUp
     * and tEnd in calculate.
     */
    private var tStart: Long = 0
    private var tEnd: Long = 0

    /**
     * Question count, -1 until populateData stores the size of the received list.
     */
    private var noq = -1
    private var currentQuestionIndex = 0

    /**
     * Maps a question index to the chosen option object; an index with no checked option is never
     * added, so it counts as neither right nor wrong.
     */
    private val answer = HashMap<Int, JawabanDb>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: AttemptArgs? = arguments?.let {
            AttemptArgs.fromBundle(it)
        }
        if (args!=null){
            tryoutId = args.tid
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_attempt, container, false)
    }

    override fun setUp() {
        presenter.onAttach(this)
        // Expiry pops the back stack straight from the dialog, so calculate is never reached on
        // this path.
        requireView().findViewById<CountDownTextView>(R.id.easyCountDownTextview).setOnTick(object : CountDownInterface {
            override fun onTick(milliseconds: Long) {
                //CountdownCallback function of Countdown Timer

            }

            override fun onFinish() {
                MaterialDialog(requireContext()).show {
                    title(text = "Waktu habis")
                    message(text = "Waktu pengerjaan soal telah selesai, nilai hangus")
                    positiveButton(text = "OK") {
                        it.dismiss()
                        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack()
                    }
                }

            }
        })

        presenter.loadSoals(tryoutId)
        // The start time is taken right after the question request, so load time falls inside the
        // measured span.
        tStart = SystemClock.elapsedRealtime()

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            onNextQuestion()
        }

        requireView().findViewById<Button>(R.id.btnPrev).setOnClickListener {
            onPreviousQuestion()
        }

    }

    /**
     * At the last index there is nowhere to go, so the branch falls to the finish dialog; with noq
     * = 3 and index 2, 2 < 2 is false and the dialog opens.
     */
    override fun onNextQuestion() {
        // Returns -1 when nothing is checked; the map entry for this index is then left as it was,
        // so an earlier answer is kept.
        val optionsId = requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId
        if (optionsId != -1) {
            // The id was set from the option's hashCode in buildView, and the tag holds the option
            // object itself.
            val v = requireActivity().findViewById<RadioButton>(optionsId)
            v?.let {
                val jawaban = it.tag as JawabanDb
                answer[currentQuestionIndex] = jawaban
            }
        }

        if (currentQuestionIndex < (noq - 1)) {
            ++currentQuestionIndex
            val soalId = listSoal[currentQuestionIndex].questionId!!.toLong()
            Log.w("Attempt", "soal id $soalId")
            presenter.loadJawaban(soalId)
        } else {
            requireView().findViewById<Button>(R.id.btnNext).text = "Selesai"
            onFinish()
        }
    }

    /**
     * Saves the current choice the same way as onNextQuestion; at index 0 it opens the finish
     * dialog rather than moving.
     */
    override fun onPreviousQuestion() {
        val optionsId = requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId
        Log.w("Attempt", "checked id $optionsId")
        if (optionsId != -1) {
            requireActivity().findViewById<RadioButton>(optionsId)?.also {
                val jawaban = it.tag as JawabanDb
                answer[currentQuestionIndex] = jawaban
            }
        }

        if (currentQuestionIndex > 0) {
            --currentQuestionIndex
            // After a decrement the index is below noq, so the Next label is restored from the
            // finish text.
            if (currentQuestionIndex < noq) {
                requireView().findViewById<Button>(R.id.btnNext).text = "NEXT"
            }
            val soalId = listSoal[currentQuestionIndex].questionId!!.toLong()
            Log.w("Attempt", "soal id $soalId")
            presenter.loadJawaban(soalId)
        } else {
            requireView().findViewById<Button>(R.id.btnNext).text = "Selesai"
            onFinish()
        }
    }

    /**
     * The index is still 0 on first load, so the options of the first question are requested;
     * later navigation requests the others.
     */
    override fun populateData(soals: MutableList<SoalDb>) {
        listSoal = soals
        noq = soals.size
        val soalId = listSoal[currentQuestionIndex].questionId!!.toLong()
        Log.w("Attempt", "soal id $soalId")
        presenter.loadJawaban(soalId)
    }

    override fun populateOptions(jawabans: MutableList<JawabanDb>) {
        listJawaban = jawabans
        buildView()
    }

    /**
     * Clears and rebuilds the radio group for the current index, then restores any saved choice
     * for it.
     */
    private fun buildView() {
        requireView().findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
        val soal = listSoal[currentQuestionIndex]
        Timber.tag("Question").d("${soal.question}")
        val s = soal.question
        if (s != null) {
            requireView().findViewById<TextView>(R.id.tvQuestion).text = Html.fromHtml(s)
            requireView().findViewById<TextView>(R.id.tvQuestion).movementMethod =
                ScrollingMovementMethod()
            requireView().findViewById<TextView>(R.id.tvQuestion).scrollTo(0, 0)
        }

        // Shown one-based: index 0 of 10 reads 1 / 10.
        requireView().findViewById<TextView>(R.id.tvProgress).text = "${currentQuestionIndex + 1} / $noq"

        // Restores by optionId rather than by object identity, because fresh option objects arrive
        // with each load.
        val savedAnswer = answer[currentQuestionIndex]

        for (sub in listJawaban) {
            val radioButton = RadioButton(requireContext())
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(2, 4, 2, 4)
            radioButton.layoutParams = layoutParams
            radioButton.text = sub.optionLabel
            radioButton.tag = sub
            // Gives the button an id that checkedRadioButtonId returns and that findViewById can
            // resolve back to this button.
            radioButton.id = sub.hashCode()
            requireView().findViewById<RadioGroup>(R.id.radioGroup).addView(radioButton)

            // With no saved answer, every button is left unchecked.
            if (savedAnswer != null) {
                radioButton.isChecked = savedAnswer.optionId == sub.optionId
                Log.w("Attempt", "terjawab ${radioButton.isChecked} ${savedAnswer.optionId} ${savedAnswer.optionId}")
            }

        }
        requireView().findViewById<RadioGroup>(R.id.radioGroup).invalidate()
    }

    /**
     * The positive button scores the attempt; the negative one only closes the dialog so answers
     * can still be changed.
     */
    override fun onFinish() {
        MaterialDialog(requireContext()).show {
            title(text = "Paket Soal")
            message(text = "Pertanyaan selesai, hitung nilai ?")
            positiveButton(text = "Hitung") {
                it.dismiss()
                calculate()
            }
            negativeButton(text = "Periksa lagi") {
                it.dismiss()
            }
        }
    }

    /**
     * Each saved answer with score > 0 is right and any other saved answer is wrong, but the grade
     * divides by all questions. With noq = 10, seven right, two wrong and one blank: right = 0.7,
     * grade = 70.0, shown as 70.00 with the passing status.
     */
    private fun calculate() {
        tEnd = SystemClock.elapsedRealtime()
        val timeSpan = tEnd - tStart
        var goodAnswer = 0
        var badAnswer = 0

        for (a in answer) {
            if (a.value.score > 0) ++goodAnswer
            else ++badAnswer
        }

        Log.d("HASIL", "noq $noq")
        val right: Double = goodAnswer.toDouble() / noq
        Log.d("HASIL", "right $goodAnswer pembagian$right")
        val grade = right * 100
        Log.d("HASIL", "grade $grade")

        var tally = ""
        tally += "Jawaban Benar $goodAnswer\n"
        tally += "Jawaban Salah $badAnswer\n"
        tally += "Total nilai " + String.format("%.2f", grade) + "\n"
        // The pass threshold is inclusive: exactly 60.00 passes.
        tally += if (grade>=60) {
            "Status: LULUS"
        }
        else {
            "Status: GAGAL"
        }

        MaterialDialog(requireContext()).show {
            title(text = "Hasil latihan")
            message(text = tally)
            positiveButton(text = "Ok") {
                it.dismiss()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // The timer is stopped whenever the fragment pauses, and goes on from the time left when
        // it resumes.
        requireView().findViewById<CountDownTextView>(R.id.easyCountDownTextview).stopTimer()
    }

    /**
     * Starts the timer on every resume, including the first, so the countdown runs only while the
     * fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<CountDownTextView>(R.id.easyCountDownTextview).startTimer()
    }

    override fun onGotoQuestion(index: Int) {

    }
}
