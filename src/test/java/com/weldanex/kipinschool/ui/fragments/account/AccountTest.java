/*
 * Exercises the account screen of the demo user signed in through signedInHome: the stored profile
 * it shows, logout, the options menu's dialogs and edit destination, and the avatar crop flow.
 * Small static helpers open the screen, pick menu items, read TextViews and open the preference
 * store, and EditAccountTest reuses them. After each step that posts work to the main thread, the
 * main looper is idled so fragments and dialogs exist before they are looked up.
 */
package com.weldanex.kipinschool.ui.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.ui.fragments.account.view.AboutDialog;
import com.weldanex.kipinschool.ui.fragments.account.view.Account;
import com.weldanex.kipinschool.ui.fragments.account.view.EditAccount;
import com.weldanex.kipinschool.ui.fragments.account.view.PrivPolDialog;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.ui.onboard.StepForm;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The account screen of a signed-in user. */
public class AccountTest extends AppTest {

    /** Opens the account screen from the bottom navigation. */
    static Account openAccount(Home home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.account);
        // Selecting the tab only posts the navigation; idling the main looper lets it run before
        // the fragment is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(home, Account.class);
    }

    /** Picks a menu item of the screen shown. */
    static void menu(Home home, int itemId) {
        // Robolectric delivers the click to the activity's options menu, as a toolbar tap would.
        shadowOf(home).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static AppPreferenceHelper prefs(Home home) {
        // Each call makes a new helper over the preference file of this name, so the test reads
        // what the screens stored there.
        return new AppPreferenceHelper(home, "MajalahMciPrefs");
    }

    @Test
    public void itShowsTheStoredUserAndLogoutReturnsToTheLauncher() {
        Home home = signedInHome();
        View account = openAccount(home).requireView();
        assertEquals(DEMO_EMAIL, text(account, R.id.txtEmail));
        assertEquals("Siswa Demo", text(account, R.id.txtUsername));
        assertEquals("2008-05-17", text(account, R.id.txtDOB));

        account.findViewById(R.id.btnLogout).performClick();
        // Logout must empty the stored user, finish Home and start the StepForm launcher.
        assertTrue(prefs(home).getUser().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(StepForm.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuOpensAboutPrivacyPolicyAndEditAccount() {
        Home home = signedInHome();
        openAccount(home);

        menu(home, R.id.about);
        assertTrue(fragment(home, AboutDialog.class).requireDialog().isShowing());
        menu(home, R.id.privpol);
        PrivPolDialog privPol = fragment(home, PrivPolDialog.class);
        assertTrue(privPol.requireDialog().isShowing());
        // The dialog shows the privpol string resource exactly as written.
        assertEquals(home.getString(R.string.privpol), text(privPol.requireView(), R.id.txtPrivPol));

        menu(home, R.id.editAccount);
        // Edit account is checked as a navigation destination, not as a dialog.
        assertEquals(R.id.editAccount,
                Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertNotNull(fragment(home, EditAccount.class));
    }

    @Test
    public void aCroppedPictureBecomesTheAvatarACancelIsSilentAndACropErrorIsShown() {
        Home home = signedInHome();
        View avatar = openAccount(home).requireView().findViewById(R.id.imgAvatar);

        avatar.performClick();
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // A cancelled crop returns no data, and the screen must react with nothing, so no toast
        // exists.
        shadowOf(home).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        avatar.performClick();
        crop = shadowOf(home).getNextStartedActivityForResult().intent;
        // Sends the cropper's error code with an exception under its error extra. The toast must
        // show that exception's message, and no avatar is stored.
        shadowOf(home).receiveResult(crop, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra("com.theartofdev.edmodo.cropper.ERROR", new IOException("Gambar rusak")));
        assertEquals("Gambar rusak", ShadowToast.getTextOfLatestToast());
        assertNull(prefs(home).getUser().get(AppPreferenceHelper.KEY_AVATAR_URI));

        avatar.performClick();
        crop = shadowOf(home).getNextStartedActivityForResult().intent;
        // A cache path is handed back as a file Uri, and the avatar key must then hold that same
        // path.
        File picture = new File(home.getCacheDir(), "cropped_1.jpg");
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("com.theartofdev.edmodo.cropper.URI", Uri.fromFile(picture)));
        assertEquals(picture.getPath(), prefs(home).getUser().get(AppPreferenceHelper.KEY_AVATAR_URI));
    }
}
