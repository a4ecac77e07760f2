/*
 * Covers start-up through the launcher StepForm. A fresh start shows step one, and a demo login
 * starts Home, finishes the form and stores the email. A refused login starts nothing, shows the
 * server's message and stores no user. A stored user makes StepForm finish at once and start Home.
 */
package com.weldanex.kipinschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.stepper.StepperLayout;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.StepForm;
import com.weldanex.kipinschool.ui.onboard.step1.Step1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void theLauncherShowsStepOneAndALoginOpensTheDashboard() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // A non-null injector shows BaseApp's dependency injection ran when the app was created.
        assertNotNull(app.activityDispatchingAndroidInjector);

        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        assertEquals(0, ((StepperLayout) form.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
        assertTrue(fragment(form, Step1.class).requireView().isShown());

        // logIn returns the intent that was started, or null when nothing started, as the refused
        // case checks.
        Intent home = logIn(form, DEMO_EMAIL, DEMO_PASSWORD);
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The signed-in user's email is read back from the "MajalahMciPrefs" preferences.
        assertEquals(DEMO_EMAIL, new AppPreferenceHelper(app, "MajalahMciPrefs").getUser().get(AppPreferenceHelper.KEY_EMAIL));

        // Home is built from the login's intent, and its dashboard shows six tiles.
        Home main = Robolectric.buildActivity(Home.class, home).setup().get();
        RecyclerView tiles = main.findViewById(R.id.dashboard_recyclerview);
        assertEquals(6, tiles.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedLoginStaysOnTheFormWithTheServersMessage() {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        assertNull(logIn(form, DEMO_EMAIL, "salah"));
        assertEquals("Email atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        // An empty user map means the refused login stored nothing.
        assertTrue(new AppPreferenceHelper(form, "MajalahMciPrefs").getUser().isEmpty());
    }

    @Test
    public void aSignedInUserStartsOnHome() {
        // Only its stored sign-in matters here: a StepForm built afterwards finishes and starts
        // Home.
        signedInHome();
        StepForm again = Robolectric.buildActivity(StepForm.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
