/*
 * An ImageView whose measured size comes from a fixed 200-pixel default rather than from its
 * image: onMeasure takes the exact size when the parent fixes one, caps 200 at the parent's limit
 * when given a maximum, and otherwise uses 200.
 */
package com.weldanex.kipinschool.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class ImageViewMenuItem extends ImageView {
    public ImageViewMenuItem(Context context) {
        super(context);
    }

    public ImageViewMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageViewMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is never called, so the drawable's own size plays no part in measuring.
        int mWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // 200 pixels is the size used on an axis whose spec is UNSPECIFIED.
        int height = 200;
        int width = 200;
        int parentWidth = mWidthSpecSize;
        int parentHeight = mHeightSpecSize;

        if (mWidthSpecMode == MeasureSpec.EXACTLY) {
            width = parentWidth;
        } else if (mWidthSpecMode == MeasureSpec.AT_MOST) {
            // For example, AT_MOST 150 gives 150, and AT_MOST 500 gives 200.
            width = Math.min(200, parentWidth);
        }

        if (mHeightSpecMode == MeasureSpec.EXACTLY) {
            height = parentHeight;
        } else if (mHeightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(200, parentHeight);
        }

        // onMeasure must call setMeasuredDimension before returning, or the framework throws.
        setMeasuredDimension(width, height);
    }
}
