/*
 * Boots the launcher activity StepForm with BaseApp under Robolectric and prints the text the
 * screen shows, depth first. Text inputs are printed as hint and value. It then lays out the
 * window at 480 by 800, draws it into a bitmap and writes the bitmap to target/screen.png.
 */
package com.weldanex.kipinschool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.weldanex.kipinschool.ui.onboard.StepForm;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): boots BaseApp and the launcher activity as Android does, against
 * the API replacement, and prints what the screen shows, with a screenshot in target/screen.png.
 * Not part of the test run: `mvn -B -q test -Dtest=Launch`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume, so the login form is fully inflated before it is
        // read.
        Activity activity = Robolectric.buildActivity(StepForm.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(screen);
        // The decor view is measured and laid out exactly at 480 by 800 before drawing; without
        // this it has no size to draw at.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Hidden views are skipped along with their children. A TextInputLayout prints as "[hint:
     * value]" and returns early, so its inner EditText is not printed twice. Other TextViews print
     * only when they have text, and ViewGroups are walked child by child.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextInputLayout) {
            TextInputLayout input = (TextInputLayout) view;
            System.out.println("[" + input.getHint() + ": " + input.getEditText().getText() + "]");
            return;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
