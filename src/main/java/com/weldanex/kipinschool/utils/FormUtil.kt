package com.weldanex.kipinschool.utils

import android.widget.RadioGroup
import androidx.annotation.IdRes
import com.afollestad.vvalidator.Form
import com.weldanex.kipinschool.ui.onboard.step1.view.RadioGroupField

/**
 * Adds a RadioGroup field to the form, like the form's own inputLayout and checkable fields.
 */
fun Form.radiogroup(@IdRes id: Int, name: String, builder: RadioGroupField.() -> Unit) {
    // The group is looked up in the form's container. The builder runs on the field after it has
    // been appended.
    appendField(RadioGroupField(container, container.findView<RadioGroup>(id), name)).builder()
}
