// Stand-in for vvalidator (com.afollestad.vvalidator, not available here): the built-in fields, a small own replacement.
package com.afollestad.vvalidator.field

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.assertion.CheckedAssertion
import com.afollestad.vvalidator.assertion.EmailAssertion
import com.afollestad.vvalidator.assertion.LengthAssertion
import com.afollestad.vvalidator.assertion.NotEmptyAssertion
import com.google.android.material.textfield.TextInputLayout

/** A field whose value is the text [textOf] reads from its view. */
abstract class TextField<F, V : View>(
    container: ValidationContainer,
    view: V,
    name: String,
    private val textOf: (V) -> CharSequence
) : FormField<F, V, CharSequence>(container, view, name) {
    fun isNotEmpty() = assert(NotEmptyAssertion(textOf))

    fun isEmail() = assert(EmailAssertion(textOf))

    fun length() = assert(LengthAssertion(textOf))

    override fun obtainValue(id: Int, name: String): FieldValue<CharSequence>? =
        TextFieldValue(id, name, textOf(view).toString())
}

class InputLayoutField(container: ValidationContainer, view: TextInputLayout, name: String) :
    TextField<InputLayoutField, TextInputLayout>(container, view, name, { it.editText?.text ?: "" }) {
    override fun showErrors(errors: List<FieldError>) {
        view.error = errors.firstOrNull()?.description
    }
}

class InputField(container: ValidationContainer, view: EditText, name: String) :
    TextField<InputField, EditText>(container, view, name, { it.text }) {
    override fun showErrors(errors: List<FieldError>) {
        view.error = errors.firstOrNull()?.description
    }
}

class CheckableField(container: ValidationContainer, view: CompoundButton, name: String) :
    FormField<CheckableField, CompoundButton, Boolean>(container, view, name) {
    fun isChecked() = assert(CheckedAssertion())

    override fun obtainValue(id: Int, name: String): FieldValue<Boolean>? = BooleanFieldValue(id, name, view.isChecked)

    override fun showErrors(errors: List<FieldError>) {
        view.error = errors.firstOrNull()?.description
    }
}
