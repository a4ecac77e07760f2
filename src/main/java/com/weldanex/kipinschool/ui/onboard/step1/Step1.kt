/*
 * Collects registration details as the first page of a stepstone stepper and validates them with a
 * vvalidator form bound to the inflated layout. On submit, the validated values go to the injected
 * presenter through onRegister. The presenter answers through onSuccess, which shows a message and
 * tells the host to proceed. The presenter must be attached in onViewCreated before the form is
 * built. The host must implement OnProceedListener so onAttach can store it before any success
 * callback. Stepper navigation is forwarded straight to the library callbacks.
 */
package com.weldanex.kipinschool.ui.onboard.step1

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.vvalidator.form
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.onboard.OnProceedListener
import com.weldanex.kipinschool.ui.onboard.step1.interactor.Step1MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step1.presenter.Step1MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step1.view.Step1MVPView
import com.weldanex.kipinschool.utils.radiogroup
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import it.sephiroth.android.library.xtooltip.Tooltip
import javax.inject.Inject

class Step1 : BaseFragment(), Step1MVPView, BlockingStep {
    @Inject
    internal lateinit var presenter: Step1MVPPresenter<Step1MVPView, Step1MVPInteractor>
    /**
     * Assigned only in onAttach when the host context implements OnProceedListener; if it does
     * not, onSuccess reads an uninitialized lateinit and throws.
     */
    lateinit var proceedListener: OnProceedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnProceedListener) {
            proceedListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step1, container, false)
    }

    override fun setUp() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter call back into this view once the form submits.
        presenter.onAttach(this)
        view.findViewById<TextView>(R.id.toc).apply {
            // OR-ing keeps the existing paint flags while adding the underline, so the text looks
            // like a link; its click handler is set at the end of onViewCreated.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        form {
            inputLayout(R.id.emailWrapper, "Email") {
                isNotEmpty().description("Harap masukkan alamat email")
                isEmail().description("Harap masukkan alamat email")
                assert("Email valid") { true }
            }

            inputLayout(R.id.passwordWrapper, "Password") {
                isNotEmpty()
                // Rejects passwords shorter than four characters, so "abc" fails and "abcd"
                // passes.
                length().atLeast(4)
                assert("Password valid") { true }
            }

            inputLayout(R.id.first_nameWrapper, "Fullname") {
                isNotEmpty()
                length().atLeast(3)
                assert("Fullname") { true }
            }

            radiogroup(R.id.rGender, "Gender") {
                // Only the first error is used: a tooltip anchored to the radio group appears
                // above it for 2000 ms with an overlay.
                onErrors { input, errors ->
                    val firstError = errors.firstOrNull()
                    if (firstError != null) {
                        Tooltip.Builder(requireContext())
                            .anchor(input, 0, 0, true)
                            .text("Pilih salah satu")
                            .arrow(true)
                            .overlay(true)
                            .styleId(R.style.ToolTipDefault)
                            .showDuration(2000L)
                            .create()
                            .show(input, Tooltip.Gravity.TOP, true)
                        Log.w("Gender", "Error bitch")
                    }
                }
                Assertion()
            }

            checkable(R.id.agree, "Agree") {
                // Submission fails until this box is checked, and the onErrors handler below then
                // shows the reason in a tooltip above the checkbox.
                isChecked()
                onErrors { cb, err ->
                    val firstError = err.firstOrNull()
                    if (firstError != null){
                        Tooltip.Builder(requireContext())
                            .anchor(cb, 0, 0, true)
                            .text("Harap setujui Syarat dan kebijakan privasi")
                            .arrow(true)
                            .styleId(R.style.ToolTipDefault)
                            .overlay(true)
                            .showDuration(2000L)
                            .create()
                            .show(cb, Tooltip.Gravity.TOP, true)
                    }
                }
                assert("Agree") { true }
            }

            // Runs only when every field passes, and reads values back by the names given to each
            // input above, so a name changed in one place must be changed in both.
            submitWith(R.id.email_sign_in_button) { result ->
                val email: String? = result.get("Email")?.asString()
                val fullname: String? = result.get("Fullname")?.asString()
                val password: String? = result.get("Password")?.asString()
                // Holds the value read from the radiogroup input, which is compared with
                // R.id.rFemale on the next line; a null or any other value maps to 2, so a female
                // selection gives 1.
                var gender: Int? = result.get("Gender")?.asInt()
                // Female is sent as 1, anything else as 2
                gender = if (gender == R.id.rFemale) 1 else 2
                Log.w("Register", "result ${email}, ${fullname}, ${gender}")
                // The non-null assertions lean on the isNotEmpty checks above; gender is sent as a
                // string such as "1", and the last two arguments are fixed to "android".
                presenter.onRegister(email!!, fullname!!, password!!, gender.toString(), "android", "android")
            }
        }
        requireView().findViewById<TextView>(R.id.toc).setOnClickListener {
            // Opens a dialog showing the R.string.privpol text, whose OK button dismisses it.
            MaterialDialog(requireContext()).show {
                title(text = "Kebijakan Privasi")
                message(R.string.privpol)
                positiveButton(R.string.ok){
                    it.dismiss()
                }
            }
        }
    }

    override fun onFailed(message: String) {
    }

    override fun onSuccess() {
        showMessage("Pendaftaran berhasil")
        proceedListener.onProceed()
    }

    override fun onEmptyStateRetry() {
    }

    /**
     * Returning null tells the stepper this step is valid, so moving on is left to the blocking
     * callbacks below.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {

    }

    override fun onError(error: VerificationError) {

    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        // Each navigation callback is forwarded at once, so this step never holds the stepper; the
        // back and complete callbacks may be null, and then nothing happens.
        callback?.goToPrevStep()
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback?) {
        callback?.complete()
    }

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        callback.goToNextStep()
    }
}
