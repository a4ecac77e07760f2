/*
 * Drives the edit account form, opened from the account screen's menu, through one successful save
 * and two failures. The save test registers and signs in a new user through StepForm, so the demo
 * user's stored profile stays as the other tests expect. The failure test uses the demo user with
 * a replaced token. Each submission is judged by the progress bar, a toast, the stored preferences
 * and the navigation destination afterwards.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import static com.weldanex.kipinschool.ui.fragments.account.AccountTest.menu;
import static com.weldanex.kipinschool.ui.fragments.account.AccountTest.openAccount;
import static com.weldanex.kipinschool.ui.fragments.account.AccountTest.prefs;
import static com.weldanex.kipinschool.ui.fragments.account.AccountTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.fragments.account.view.Account;
import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.StepForm;
import com.weldanex.kipinschool.ui.onboard.step1.Step1;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The edit account form, reached from the account screen's menu. */
public class EditAccountTest extends AppTest {

    /**
     * Opens the account tab first, because the edit item is picked from that screen's menu.
     */
    private static View openEditAccount(Home home) {
        openAccount(home);
        menu(home, R.id.editAccount);
        return fragment(home, EditAccount.class).requireView();
    }

    private static void enter(View root, int editTextId, String text) {
        ((EditText) root.findViewById(editTextId)).setText(text);
    }

    private static int destination(Home home) {
        return Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** A new account, registered and signed in on the launcher, so the shared demo user stays as seeded. */
    private static Home newUserHome(String name) {
        StepForm form = Robolectric.buildActivity(StepForm.class).setup().get();
        View step1 = fragment(form, Step1.class).requireView();
        // nanoTime makes each run's email new, since registering an email that is already used is
        // refused with 409.
        String email = "profil" + System.nanoTime() + "@kipinschool.example";
        type(step1, R.id.emailWrapper, email);
        type(step1, R.id.passwordWrapper, "kunci123");
        type(step1, R.id.first_nameWrapper, name);
        step1.findViewById(R.id.rMale).performClick();
        step1.findViewById(R.id.agree).performClick();
        step1.findViewById(R.id.email_sign_in_button).performClick();
        // The registration is answered with a toast; resetting it afterwards lets the later waits
        // for a toast see only new ones.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        ShadowToast.reset();
        form = Robolectric.buildActivity(StepForm.class).setup().get(); // logIn starts from step 1
        return Robolectric.buildActivity(Home.class, logIn(form, email, "kunci123")).setup().get();
    }

    @Test
    public void aValidProfileIsSavedAndTheAccountShowsIt() {
        Home home = newUserHome("Profil Baru");
        View edit = openEditAccount(home);
        assertEquals("Profil Baru", text(edit, R.id.first_name));

        edit.findViewById(R.id.txtDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so MARCH, day 5 of 2009, must show as 2009-03-05.
        picker.updateDate(2009, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's date listener write the date into the field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2009-03-05", text(edit, R.id.txtDob));
        enter(edit, R.id.first_name, "Profil Diubah");
        enter(edit, R.id.noHp, "0812345");
        edit.findViewById(R.id.email_sign_in_button).performClick();
        // The save is answered asynchronously, and its toast marks the end.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Berhasil disimpan", ShadowToast.getTextOfLatestToast());
        HashMap<String, String> user = prefs(home).getUser();
        assertEquals("Profil Diubah", user.get(AppPreferenceHelper.KEY_FULLNAME));
        assertEquals("2009-03-05", user.get(AppPreferenceHelper.KEY_DOB));
        assertEquals("0812345", user.get(AppPreferenceHelper.KEY_PHONE));
        // After the save the app navigates back to the account screen, which must show the new
        // name and date.
        waitUntil(() -> destination(home) == R.id.account);
        View account = fragment(home, Account.class).requireView();
        assertEquals("Profil Diubah", text(account, R.id.txtUsername));
        assertEquals("2009-03-05", text(account, R.id.txtDOB));
    }

    @Test
    public void anInvalidFormSendsNothingAndARefusedTokenStoresNothing() {
        Home home = signedInHome();
        // Replaces the token with one the server will not accept; the assertions below show that
        // the stored name, date and phone are kept.
        prefs(home).setUser(Collections.singletonMap(AppPreferenceHelper.KEY_TOKEN, "sesi-lama"));
        View edit = openEditAccount(home);
        assertEquals("Siswa Demo", text(edit, R.id.first_name));
        assertEquals("2008-05-17", text(edit, R.id.txtDob));
        assertEquals("081234567890", text(edit, R.id.noHp));
        View progress = edit.findViewById(R.id.progressBar);

        // "1234" fails the form's check: an error is set on the field and the progress bar stays
        // gone, so no request starts.
        enter(edit, R.id.noHp, "1234");
        edit.findViewById(R.id.email_sign_in_button).performClick();
        assertNotNull(((EditText) edit.findViewById(R.id.noHp)).getError());
        assertEquals(View.GONE, progress.getVisibility());

        // "08123" passes the check, so the request goes out and the progress bar shows until the
        // answer arrives.
        enter(edit, R.id.noHp, "08123");
        edit.findViewById(R.id.email_sign_in_button).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The server refuses the stale token; the form hides progress, keeps the old phone stored
        // and stays on edit account.
        assertEquals("Sesi tidak valid, silakan masuk kembali", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("081234567890", prefs(home).getUser().get(AppPreferenceHelper.KEY_PHONE));
        assertEquals(R.id.editAccount, destination(home));
    }
}
