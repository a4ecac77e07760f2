// Stand-in for vvalidator (com.afollestad.vvalidator, not available here): the form DSL, a small own replacement.
package com.afollestad.vvalidator

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.field.CheckableField
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.InputField
import com.afollestad.vvalidator.field.InputLayoutField
import com.google.android.material.textfield.TextInputLayout

/** Builds a form on this fragment's view. */
fun Fragment.form(builder: Form.() -> Unit): Form = Form(ValidationContainer(requireView())).apply(builder)

/** Finds the views of a form's fields. */
class ValidationContainer(private val root: View) {
    fun <V : View> findView(@IdRes id: Int): V =
        root.findViewById(id) ?: throw IllegalArgumentException("No view with id $id in the form")
}

/** The values of a form whose fields all passed, by field name. */
class FormResult(private val values: Map<String, FieldValue<*>>) {
    operator fun get(name: String): FieldValue<*>? = values[name]
}

class Form(val container: ValidationContainer) {
    private val fields = mutableListOf<FormField<*, *, *>>()

    /** Adds a field (also a custom one) to the form. */
    fun <F : FormField<*, *, *>> appendField(field: F): F {
        fields += field
        return field
    }

    fun inputLayout(@IdRes id: Int, name: String, builder: InputLayoutField.() -> Unit) {
        appendField(InputLayoutField(container, container.findView<TextInputLayout>(id), name)).builder()
    }

    fun input(@IdRes id: Int, name: String, builder: InputField.() -> Unit) {
        appendField(InputField(container, container.findView<EditText>(id), name)).builder()
    }

    fun checkable(@IdRes id: Int, name: String, builder: CheckableField.() -> Unit) {
        appendField(CheckableField(container, container.findView<CompoundButton>(id), name)).builder()
    }

    /** A click on the button validates every field; [onSubmit] runs only when all of them pass. */
    fun submitWith(@IdRes buttonId: Int, onSubmit: (FormResult) -> Unit) {
        container.findView<View>(buttonId).setOnClickListener { validate()?.let(onSubmit) }
    }

    /** Validates every field (each shows its errors); null when any of them fails. */
    fun validate(): FormResult? {
        val failed = fields.map { it.validate() }.any { it.isNotEmpty() }
        if (failed) return null
        return FormResult(fields.mapNotNull { it.obtainValue(it.view.id, it.name) }.associateBy { it.name })
    }
}
