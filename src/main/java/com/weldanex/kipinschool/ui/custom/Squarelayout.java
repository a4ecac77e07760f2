/*
 * A CardView whose height follows its width, so it forms a square tile.
 */
package com.weldanex.kipinschool.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class Squarelayout extends CardView {

    public Squarelayout(@NonNull Context context) {
        super(context);
    }

    public Squarelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Squarelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both axes measures the height under the width's constraint,
        // so an exact width of 300 gives a 300 by 300 card, and the parent's height spec is
        // ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
