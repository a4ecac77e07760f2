/*
 * A validation rule for a RadioGroup that passes only when some button is checked, because
 * checkedRadioButtonId is View.NO_ID while none is.
 */
package com.weldanex.kipinschool.ui.onboard.step1.view

import android.view.View
import android.widget.RadioGroup
import com.afollestad.vvalidator.assertion.Assertion

class RadioGroupAssertion : Assertion<RadioGroup, RadioGroupAssertion>() {
    override fun isValid(view: RadioGroup): Boolean {
        return view.checkedRadioButtonId != View.NO_ID
    }

    override fun defaultDescription(): String {
        return "Choose one of those, dammit!"
    }

}
