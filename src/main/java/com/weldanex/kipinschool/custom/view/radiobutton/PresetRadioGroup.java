/*
 * Each CompoundButton child is hooked as it is added. When one of them becomes checked, its hook
 * unchecks every other CompoundButton child. It then reports the checked one to the listener set
 * through setOnCheckedChangeListener, which may be null.
 */
package com.weldanex.kipinschool.custom.view.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row of checkable presets of which one at a time is checked; the listener hears which one.
 */
public class PresetRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View radioGroup, View radioButton, boolean isChecked, int checkedId);
    }

    private OnCheckedChangeListener listener;

    public PresetRadioGroup(Context context) {
        super(context);
    }

    public PresetRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener((button, isChecked) -> {
                // Unchecking the others fires their hooks with isChecked false, and those return
                // here, so nothing recurses or reports twice.
                if (!isChecked) {
                    return;
                }
                // Unchecks the other presets, so only the one just checked stays on.
                for (int i = 0; i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other != button && other instanceof CompoundButton) {
                        ((CompoundButton) other).setChecked(false);
                    }
                }
                if (listener != null) {
                    listener.onCheckedChanged(this, button, true, button.getId());
                }
            });
        }
    }
}
