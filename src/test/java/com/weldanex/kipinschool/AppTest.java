/*
 * Base class for the app's Robolectric tests. A class-level hook starts the API server and points
 * the app at it before any test runs, and static helpers drive screens the way a user would.
 * waitUntil is the shared wait, and row, fragment, logIn and signedInHome build on it, so a test
 * usually begins with signedInHome and then moves around with nav.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.StepForm;
import com.weldanex.kipinschool.ui.onboard.step2.Step2;
import com.stepstone.stepper.StepperLayout;

import apiserver.ApiServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app under Robolectric against the API replacement, which one server serves for the whole run
 * (ApiEndPoint reads its base once).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEMO_EMAIL = "siswa@kipinschool.example";
    protected static final String DEMO_PASSWORD = "rahasia123";

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // The static field outlives each subclass, so this check keeps one server and one URL
        // across every test class in the run.
        if (server == null) {
            server = ApiServer.start(0);
            // Set before any activity is built, so the first read of the base already sees this
            // server.
            System.setProperty("kipinschool.api", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds, while network and download threads work. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A wall-clock limit of ten seconds; past it the test fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the callbacks that background work posted to the main thread, and the
            // short sleep lets that work advance between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static NavController nav(Home home) {
        return Navigation.findNavController(home, R.id.nav_host_fragment);
    }

    /** The row at the position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The holder exists only once layout has run on the looper after the scroll.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Also looks one level down, since navigation destinations live in the host fragment's
        // child manager; the first match wins, and null means none was found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    protected static void type(View root, int inputLayoutId, String text) {
        ((TextInputLayout) root.findViewById(inputLayoutId)).getEditText().setText(text);
    }

    /** Logs in on step 2 of the launcher, as a user does; returns the intent StepForm started. */
    protected static Intent logIn(StepForm form, String email, String password) {
        ((StepperLayout) form.findViewById(R.id.stepperLayout)).proceed();
        View step2 = fragment(form, Step2.class).requireView();
        type(step2, R.id.emailWrapper, email);
        type(step2, R.id.passwordWrapper, password);
        step2.findViewById(R.id.email_sign_in_button).performClick();
        // Any of three things ends the wait: the form finishing, an activity being started, or any
        // toast appearing.
        waitUntil(() -> form.isFinishing() || shadowOf(form).peekNextStartedActivity() != null
                || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // getNextStartedActivity consumes the recorded intent and returns null when nothing was
        // started.
        return shadowOf(form).getNextStartedActivity();
    }

    /** A signed-in user on the main screen. */
    protected static Home signedInHome() {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        Intent home = logIn(form, DEMO_EMAIL, DEMO_PASSWORD);
        assertNotNull(home);
        // Home is built from the intent StepForm started, so it opens as it would after a real
        // login.
        return Robolectric.buildActivity(Home.class, home).setup().get();
    }
}
