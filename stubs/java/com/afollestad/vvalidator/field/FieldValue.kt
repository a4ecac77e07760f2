// Stand-in for vvalidator (com.afollestad.vvalidator, not available here): field values, a small own replacement.
package com.afollestad.vvalidator.field

interface FieldValue<T> {
    val id: Int
    val name: String
    val value: T

    fun asString(): String = value.toString()

    /** The value as a number, null when it is not one. */
    fun asInt(): Int? = asString().toIntOrNull()
}

data class TextFieldValue(override val id: Int, override val name: String, override val value: CharSequence) :
    FieldValue<CharSequence>

data class BooleanFieldValue(override val id: Int, override val name: String, override val value: Boolean) :
    FieldValue<Boolean>
