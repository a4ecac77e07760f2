/*
 * Decides where the app starts and walks a new user through two steps. onCreate looks for a token
 * on the stored user. With one it goes straight to Home; without one it shows a stepper that
 * StepAdapter fills with two steps. Steps call onProceed when they are done: from the first it
 * moves to the second, and from the second it opens Home, so a finished login also leaves this
 * screen.
 */
package com.weldanex.kipinschool.ui.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper
import com.weldanex.kipinschool.ui.home.Home
import com.weldanex.kipinschool.ui.onboard.step1.Step1
import com.weldanex.kipinschool.ui.onboard.step2.Step2
import com.weldanex.kipinschool.utils.AppConstants
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.android.synthetic.main.activity_step_form.*
import javax.inject.Inject

/**
 * The launcher: registration (step 1) and login (step 2); a signed-in user goes straight to Home.
 */
class StepForm : AppCompatActivity(), HasSupportFragmentInjector, OnProceedListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, StepForm::class.java)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Only the token's presence is checked, not its value; it is the key that
        // Step2Interactor.saveUser writes after a successful login.
        if (AppPreferenceHelper(this, AppConstants.PREF_NAME).getUser()[AppPreferenceHelper.KEY_TOKEN] != null) {
            openHome()
            // Returning before setContentView means the stepper is never inflated for a signed-in
            // user.
            return
        }
        setContentView(R.layout.activity_step_form)
        stepperLayout.adapter = StepAdapter(supportFragmentManager, this)
    }

    override fun onProceed() {
        if (stepperLayout.currentStepPosition == 0) {
            stepperLayout.currentStepPosition = 1
        } else {
            openHome()
        }
    }

    private fun openHome() {
        startActivity(Intent(this, Home::class.java))
        // finish drops this screen from the back stack, so Back from Home does not return to the
        // forms.
        finish()
    }

    fun hideKeyboard() {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private class StepAdapter(fm: FragmentManager, context: Context) : AbstractFragmentStepAdapter(fm, context) {

        /**
         * Any position other than 0 yields Step2; with getCount at 2, only positions 0 and 1 are
         * requested.
         */
        override fun createStep(position: Int): Step = if (position == 0) Step1() else Step2()

        override fun getCount(): Int = 2
    }
}
