/*
 * A clickable dashboard tile that inflates a layout holding an icon and a title, and fills them
 * from XML attributes or from setters. Each constructor reads the attributes into fields first and
 * then calls setup, which inflates the layout, finds the child views and applies those fields, so
 * the fields must be set before setup runs. Once a click listener is set, the tile takes every
 * touch from its children, so the whole area acts as one button.
 */
package com.weldanex.kipinschool.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldanex.kipinschool.R;

public class DashboardMenuItem extends FrameLayout {
    private ImageViewMenuItem imgButton;
    private TextView countButton,titleButton;

    private Drawable mainIcon;

    private String  innerTitle;

    private int badgeCount;

    private boolean showInnerIcon;

    /**
     * Keeps the listener given to setOnClickListener so that touch interception can check whether
     * one is set.
     */
    private OnClickListener mOnClickListener;

    /**
     * Without attributes the fields keep their Java defaults: no icon or title is applied, and
     * showInnerIcon is false, so setup hides the icon.
     */
    public DashboardMenuItem(Context context) {
        super(context);
        setup();
    }

    public DashboardMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A missing count defaults to 0 and a missing flag to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardMenuItem,0, 0);

        try {
            mainIcon = a.getDrawable(R.styleable.DashboardMenuItem_mainIcon);
            innerTitle = a.getString(R.styleable.DashboardMenuItem_innerTitle);
            badgeCount = a.getInt(R.styleable.DashboardMenuItem_badgeCount,0);
            showInnerIcon = a.getBoolean(R.styleable.DashboardMenuItem_showInnerIcon,true);

        } finally {
            // recycle in finally releases the TypedArray even if a read throws, and the array must
            // not be used after this.
            a.recycle();
        }

        setup();
    }

    public DashboardMenuItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The reads match the two-argument constructor, but defStyle lets a theme attribute supply
        // values the XML leaves out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardMenuItem,defStyle, 0);

        try {
            mainIcon = a.getDrawable(R.styleable.DashboardMenuItem_mainIcon);
            innerTitle = a.getString(R.styleable.DashboardMenuItem_innerTitle);
            badgeCount = a.getInt(R.styleable.DashboardMenuItem_badgeCount,0);
            showInnerIcon = a.getBoolean(R.styleable.DashboardMenuItem_showInnerIcon,true);

        } finally {
            a.recycle();
        }

        setup();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        mOnClickListener =l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a listener exists, returning true sends every touch to this view's own handling, so
        // child views never see it and a tap anywhere fires the click. With no listener, children
        // handle touches as usual.
        return mOnClickListener != null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setup(){

        // Attaching the inflated layout to this view makes its children this view's children,
        // which the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_button_menu_dashboard, this);

        imgButton = findViewById(R.id.button_icon);


        titleButton = findViewById(R.id.button_title);
        // Width 0 with 8-pixel margins and 2-pixel padding; these numbers are raw pixels, not
        // density-scaled.
        FrameLayout.LayoutParams imageViewLayout = new FrameLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);

        imageViewLayout.setMargins(8, 8, 8, 8);
        setLayoutParams(imageViewLayout);
        setPadding(2, 2, 2, 2);
        setClickable(true);

        // The null checks keep the layout's own icon and text when no attribute was given.
        if (mainIcon!=null){
            imgButton.setImageDrawable(mainIcon);
        }
        if (innerTitle!=null){
            titleButton.setText(innerTitle);
        }


        if(!showInnerIcon){
            imgButton.setVisibility(View.GONE);
        }

    }

    public void setInnerIcon( int innerIcon) {
        imgButton.setImageResource(innerIcon);
        postInvalidate();


    }

    /**
     * Only the shown text changes; the innerTitle field read from XML stays as it was.
     */
    public void setInnerTitle( String innerTitle) {
        titleButton.setText(innerTitle);

    }



}
