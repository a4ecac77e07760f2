/*
 * Onboarding step fragment that lets the stepper advance only after a successful login. Its form
 * validates email and password, hides the host's keyboard, and passes the credentials to the
 * injected presenter. Success flips successLoggedIn, which verifyStep reads, and notifies the host
 * through proceedListener; failure only shows a message. A preset radio group switches which of
 * two form layouts is visible. The presenter is attached in onViewCreated, so that must run before
 * any submit reaches onLogin.
 */
package com.weldanex.kipinschool.ui.onboard.step2

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.vvalidator.form
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.view.radiobutton.PresetRadioGroup
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.onboard.OnProceedListener
import com.weldanex.kipinschool.ui.onboard.StepForm
import com.weldanex.kipinschool.ui.onboard.step2.interactor.Step2MVPInteractor
import com.weldanex.kipinschool.ui.onboard.step2.presenter.Step2MVPPresenter
import com.weldanex.kipinschool.ui.onboard.step2.view.Step2MVPView
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import javax.inject.Inject

class Step2: BaseFragment(), Step2MVPView, BlockingStep {
    /**
     * Set only in onAttach when the host context implements OnProceedListener. onSuccess reads it,
     * so the host must implement that interface.
     */
    lateinit var proceedListener: OnProceedListener
    /**
     * Starts false and is set only by onSuccess. Nothing here resets it, so once set, verifyStep
     * keeps passing.
     */
    var successLoggedIn = false

    @Inject
    internal lateinit var presenter: Step2MVPPresenter<Step2MVPView, Step2MVPInteractor>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnProceedListener) {
            proceedListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step2, container, false)
    }

    override fun onSelected() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached first so the presenter already has its view when the submit handler below calls
        // onLogin.
        presenter.onAttach(this)

        // Html.fromHtml turns the markup in the string resource into styled text for the TextView.
        requireView().findViewById<TextView>(R.id.textView2).text =
            Html.fromHtml(requireContext().getString(R.string.slide3_description))

        val presetRadioGroup = requireView().findViewById<PresetRadioGroup>(R.id.presetRadioGroup)

        // Switch between the personal and the student form depending on the chosen preset
        presetRadioGroup.setOnCheckedChangeListener { radioGroup, radioButton, isChecked, checkedId ->

            Log.w("RadioGroup", "$checkedId -> $isChecked")

            // Any checkedId other than these two leaves both layouts as they were.
            when (checkedId) {
                R.id.preset_time_value_button_30 -> {
                    requireView().findViewById<LinearLayout>(R.id.form_personal).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.form_siswa).visibility = View.GONE
                }
                R.id.preset_time_value_button_60 -> {
                    requireView().findViewById<LinearLayout>(R.id.form_personal).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.form_siswa).visibility = View.VISIBLE
                }
            }
        }

        // The vvalidator form runs the submitWith block only when every field's validators pass.
        form {
            inputLayout(
                R.id.emailWrapper,
                "Email",
            ) {
                isNotEmpty()
                isEmail()
                assert("Email valid") { true }
            }

            inputLayout(
                R.id.passwordWrapper,
                "Password",
            ) {
                isNotEmpty()
                assert("Password valid") { true }
            }

            submitWith(R.id.email_sign_in_button) {
                // The keys must match the names given to inputLayout above, "Email" and
                // "Password".
                val email = it["Email"]?.asString()
                val password = it["Password"]?.asString()
                // The keyboard is hidden only when the host activity is a StepForm; other hosts
                // skip that step.
                if (requireActivity() is StepForm) {
                    (requireActivity() as StepForm).hideKeyboard()
                }
                presenter.onLogin(email!!, password!!, "")
            }
        }
    }

    override fun setUp() {
    }

    /**
     * Back always moves to the previous step with no check.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    /**
     * The flag is set before the host is notified, so a verification triggered from onProceed
     * already sees the login as done.
     */
    override fun onSuccess() {
        successLoggedIn = true
        proceedListener.onProceed()
    }

    override fun onFailed(message: String) {
        showMessage(message)
    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {
        callback.complete()
    }

    /**
     * StepperLayout reaches this only after verifyStep returns null, so moving on here needs no
     * further check.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        callback.goToNextStep()
    }

    /**
     * Before login this returns an error, and StepperLayout passes it to onError. After onSuccess
     * it returns null and the step may advance.
     */
    override fun verifyStep(): VerificationError? {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return if (successLoggedIn) {
            null
        } else {
            VerificationError("Silakan masuk menggunakan akun Anda")
        }
    }

    /**
     * Shows the VerificationError text from verifyStep.
     */
    override fun onError(error: VerificationError) {
        showMessage(error.errorMessage)
    }

    override fun onEmptyStateRetry() {

    }
}
