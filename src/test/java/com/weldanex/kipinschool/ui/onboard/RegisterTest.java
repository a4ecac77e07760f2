/*
 * Tests the first step of StepForm, the registration form in Step1, against the server. A complete
 * form registers and moves the stepper to Step2; an incomplete or invalid form shows field errors
 * and tooltips and sends nothing; a known address is refused. fill types into the three input
 * layouts, and register adds the gender, the agreement and the submit click, then waits for a
 * toast as the sign that the server answered. Each registration uses a fresh address from
 * newEmail, so repeated runs do not collide with accounts made earlier.
 */
package com.weldanex.kipinschool.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.stepper.StepperLayout;
import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.step1.Step1;
import com.weldanex.kipinschool.ui.onboard.step2.Step2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Step 1 of the launcher: the registration form. */
public class RegisterTest extends AppTest {
    private static final String PASSWORD = "kunci123";

    private static String newEmail() {
        // System.nanoTime makes the local part differ between calls and between runs.
        return "murid" + System.nanoTime() + "@kipinschool.example";
    }

    /**
     * Returns the Step1 view so callers can click its other controls after typing.
     */
    private static View fill(StepForm form, String email, String password, String name) {
        View step1 = fragment(form, Step1.class).requireView();
        type(step1, R.id.emailWrapper, email);
        type(step1, R.id.passwordWrapper, password);
        type(step1, R.id.first_nameWrapper, name);
        return step1;
    }

    /** Fills in a complete form with that gender, agrees, sends it and waits for the answer. */
    private static void register(StepForm form, String email, String name, int genderId) {
        View step1 = fill(form, email, PASSWORD, name);
        // The gender is chosen before agreeing and submitting; the incomplete-form test shows that
        // without it nothing is sent.
        step1.findViewById(genderId).performClick();
        step1.findViewById(R.id.agree).performClick();
        step1.findViewById(R.id.email_sign_in_button).performClick();
        // Any toast counts as the answer, success or refusal, so callers check its text
        // themselves.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
    }

    private static CharSequence error(View root, int inputLayoutId) {
        return ((TextInputLayout) root.findViewById(inputLayoutId)).getError();
    }

    private static CharSequence latestTooltip() {
        // The tooltip is read from the latest popup window, whose content view must be a TextView
        // or the cast fails.
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getText();
    }

    @Test
    public void aCompleteFormRegistersAndTheNewAccountCanLogIn() {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        String email = newEmail();
        register(form, email, "Murid Baru", R.id.rFemale);

        assertEquals("Pendaftaran berhasil", ShadowToast.getTextOfLatestToast());
        // Position 1 is the second step, Step2, which the form reaches after the success toast.
        assertEquals(1, ((StepperLayout) form.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
        assertTrue(fragment(form, Step2.class).requireView().isShown());
        // a new launcher, as logIn starts from step 1
        ShadowToast.reset();
        // logIn returns the Intent the launcher started; after a successful login it targets Home,
        // and the toast reset keeps the registration toast from being read as logIn's.
        Intent home = logIn(Robolectric.buildActivity(StepForm.class).setup().get(), email, PASSWORD);
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void anIncompleteFormSendsNothingAndShowsWhatIsMissing() {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        View step1 = fragment(form, Step1.class).requireView();
        View submit = step1.findViewById(R.id.email_sign_in_button);

        submit.performClick();
        assertEquals("Harap masukkan alamat email", error(step1, R.id.emailWrapper));
        // Only the email message is fixed text; the password and name errors only need to be
        // present.
        assertNotNull(error(step1, R.id.passwordWrapper));
        assertNotNull(error(step1, R.id.first_nameWrapper));
        // The unchecked agreement is reported by a tooltip, not by a field error.
        assertEquals("Harap setujui Syarat dan kebijakan privasi", latestTooltip());

        // not an email, a password under 4 and a name under 3 characters
        fill(form, "bukan-email", "abc", "ab");
        submit.performClick();
        // Wrong values still leave all three fields in error, and the email check gives the same
        // message for an invalid address as for an empty one.
        assertEquals("Harap masukkan alamat email", error(step1, R.id.emailWrapper));
        assertNotNull(error(step1, R.id.passwordWrapper));
        assertNotNull(error(step1, R.id.first_nameWrapper));

        // everything right and agreed, but no gender chosen
        String email = newEmail();
        fill(form, email, PASSWORD, "Murid Baru");
        step1.findViewById(R.id.agree).performClick();
        submit.performClick();
        // With valid fields the earlier errors are cleared, and the tooltip now asks for the
        // gender instead.
        assertNull(error(step1, R.id.emailWrapper));
        assertNull(error(step1, R.id.passwordWrapper));
        assertNull(error(step1, R.id.first_nameWrapper));
        assertEquals("Pilih salah satu", latestTooltip());

        // nothing reached the server: the address cannot log in
        assertNull(logIn(form, email, PASSWORD));
        assertEquals("Email atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        // showedToast searches every toast shown so far, not only the latest.
        assertFalse(ShadowToast.showedToast("Pendaftaran berhasil"));
    }

    @Test
    public void aTakenEmailIsRefusedWithTheServersMessage() {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        // DEMO_EMAIL names an account the server already has, as the refusal toast shows.
        register(form, DEMO_EMAIL, "Siswa Lain", R.id.rMale);

        assertEquals("Email sudah terdaftar", ShadowToast.getTextOfLatestToast());
        // After the refusal the stepper stays on position 0, the form.
        assertEquals(0, ((StepperLayout) form.findViewById(R.id.stepperLayout)).getCurrentStepPosition());
    }
}
