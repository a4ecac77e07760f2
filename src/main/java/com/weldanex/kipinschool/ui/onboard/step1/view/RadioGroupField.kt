/*
 * Adapts a RadioGroup to the vvalidator form API, reporting the checked button's id as text and
 * offering RadioGroupAssertion as a rule.
 */
package com.weldanex.kipinschool.ui.onboard.step1.view

import android.widget.RadioGroup
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.TextFieldValue

class RadioGroupField(container: ValidationContainer, view: RadioGroup, name: String) :
        FormField<RadioGroupField, RadioGroup, CharSequence>(container, view, name) {
    init {
        onErrors { view, errors ->
            val error = errors.firstOrNull()
        }
    }


    /**
     * With nothing checked, the value is View.NO_ID as a string, not an empty value, so only the
     * assertion detects it.
     */
    override fun obtainValue(id: Int, name: String):
            FieldValue<CharSequence>? {
        return TextFieldValue(id, name,
                view.checkedRadioButtonId.toString())
    }

    fun Assertion(): RadioGroupAssertion {
        return assert(RadioGroupAssertion())
    }
}
