// Stand-in for vvalidator (com.afollestad.vvalidator, not available here): validation rules, a small own replacement.
package com.afollestad.vvalidator.assertion

import android.util.Patterns
import android.widget.CompoundButton

/** One rule of a field on a view of type [V]; [A] is the rule's own type. */
abstract class Assertion<V, A> {
    private var customDescription: String? = null

    /** Sets the message shown when the rule fails. */
    fun description(text: String): A {
        customDescription = text
        @Suppress("UNCHECKED_CAST")
        return this as A
    }

    fun describe(): String = customDescription ?: defaultDescription()

    abstract fun isValid(view: V): Boolean

    abstract fun defaultDescription(): String
}

class CustomAssertion<V>(private val text: String, private val matcher: (V) -> Boolean) :
    Assertion<V, CustomAssertion<V>>() {
    override fun isValid(view: V) = matcher(view)

    override fun defaultDescription() = text
}

class NotEmptyAssertion<V>(private val textOf: (V) -> CharSequence) : Assertion<V, NotEmptyAssertion<V>>() {
    override fun isValid(view: V) = textOf(view).isNotEmpty()

    override fun defaultDescription() = "cannot be empty"
}

class EmailAssertion<V>(private val textOf: (V) -> CharSequence) : Assertion<V, EmailAssertion<V>>() {
    override fun isValid(view: V) = Patterns.EMAIL_ADDRESS.matcher(textOf(view)).matches()

    override fun defaultDescription() = "must be a valid email address"
}

class LengthAssertion<V>(private val textOf: (V) -> CharSequence) : Assertion<V, LengthAssertion<V>>() {
    private var min = 0

    fun atLeast(length: Int): LengthAssertion<V> {
        min = length
        return this
    }

    override fun isValid(view: V) = textOf(view).length >= min

    override fun defaultDescription() = "must be at least $min characters"
}

class CheckedAssertion : Assertion<CompoundButton, CheckedAssertion>() {
    override fun isValid(view: CompoundButton) = view.isChecked

    override fun defaultDescription() = "must be checked"
}
