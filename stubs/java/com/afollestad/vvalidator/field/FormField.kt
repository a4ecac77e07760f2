// Stand-in for vvalidator (com.afollestad.vvalidator, not available here): form fields, a small own replacement.
package com.afollestad.vvalidator.field

import android.view.View
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.assertion.Assertion
import com.afollestad.vvalidator.assertion.CustomAssertion

data class FieldError(val id: Int, val name: String, val description: String)

/** A validated form field on [view]; [F] is the field's own type, [T] its value's type. */
abstract class FormField<F, V : View, T>(val container: ValidationContainer, val view: V, val name: String) {
    private val assertions = mutableListOf<Assertion<V, *>>()
    private var errorHandler: ((view: V, errors: List<FieldError>) -> Unit)? = null

    /** Replaces the field's error display; called after each validation, with no errors when it passed. */
    fun onErrors(handler: (view: V, errors: List<FieldError>) -> Unit) {
        errorHandler = handler
    }

    fun <A : Assertion<V, A>> assert(assertion: A): A {
        assertions += assertion
        return assertion
    }

    fun assert(description: String, matcher: (view: V) -> Boolean): CustomAssertion<V> =
        assert(CustomAssertion(description, matcher))

    abstract fun obtainValue(id: Int, name: String): FieldValue<T>?

    /** Shows the first error, or clears it, when no onErrors handler is set. */
    protected open fun showErrors(errors: List<FieldError>) {}

    /** Checks every rule and shows the result; returns the failures. */
    fun validate(): List<FieldError> {
        val errors = assertions.filterNot { it.isValid(view) }.map { FieldError(view.id, name, it.describe()) }
        val handler = errorHandler
        if (handler != null) handler(view, errors) else showErrors(errors)
        return errors
    }
}
