/*
 * Walks the dashboard of a signed-in Home through BrowseTest's browsing helpers. A tile tap
 * navigates either to the class list or straight to the online list. For Kurikulum 2013 the class
 * list opens a guru or siswa sheet, and the choice opens the online list, whose titles are
 * compared with the server's seed books of that category and class. A recreated activity must keep
 * the sheet and the class tapped before. A separate test draws the notification item's badge layer
 * and reads the count it paints.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.ui.custom.BadgeDrawable;
import com.weldanex.kipinschool.ui.fragments.BrowseTest;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.Dashboard;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.PenggunaDialogFragment;
import com.weldanex.kipinschool.ui.fragments.kelaslist.KelasList;
import com.weldanex.kipinschool.ui.fragments.kelaslist.KelasListArgs;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineListArgs;
import com.weldanex.kipinschool.ui.home.Home;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DashboardTest extends BrowseTest {

    @Test
    public void k13AsksGuruOrSiswaAndListsThatClassesBooks() {
        Home home = signedInHome();
        // Six tiles, in exactly this order.
        RecyclerView tiles = home.findViewById(R.id.dashboard_recyclerview);
        assertEquals(asList("Kurikulum 2006", "Kurikulum 2013", "Video Pendidikan", "Paket Soal", "Komik Pendidikan",
                "Buku Umum"), texts(tiles, R.id.button_title));

        tap(tiles, R.id.button_title, "Kurikulum 2013");
        KelasListArgs args = KelasListArgs.fromBundle(shown(home, KelasList.class).requireArguments());
        // Only the K13 tile sets usePengguna, which makes a class tap open the sheet.
        assertTrue(args.getUsePengguna());
        assertEquals(K13, args.getKurikulum());

        // Guru (row 0) must list the seed books with kategori k13G in class 7, and siswa (row 1)
        // those with k13.
        assertEquals(titles(seed("books", is("kategori", "k13G").and(is("kelas", 7)))), chooseIn(home, "SMP Kelas 7", 0));
        // Goes back to the class list, where the second choice starts again.
        nav(home).navigateUp();
        assertEquals(titles(seed("books", is("kategori", "k13").and(is("kelas", 7)))), chooseIn(home, "SMP Kelas 7", 1));

        // Recreated (as on rotation) while the sheet is open, the choice opens the class tapped before.
        ActivityController<Home> screen = Robolectric.buildActivity(Home.class).setup();
        // A second Home, separate from the first, so recreating it leaves the first untouched.
        tap(screen.get().findViewById(R.id.dashboard_recyclerview), R.id.button_title, "Kurikulum 2013");
        tapClass(shown(screen.get(), KelasList.class), "SMP Kelas 8");
        screen.recreate();
        // The sheet is found again after recreation; row 1 is siswa.
        row(sheet(shown(screen.get(), KelasList.class)).requireView().findViewById(R.id.list), 1).performClick();
        // Class 8, tapped before recreation, must reach the online list's arguments.
        assertEquals(8, OnlineListArgs.fromBundle(shown(screen.get(), OnlineList.class).requireArguments()).getKelasId());
    }

    /** Taps the class in the SMP group; the sheet it opens, once shown. */
    private static PenggunaDialogFragment tapClass(KelasList kelasList, String kelas) {
        RecyclerView classes = kelasList.requireView().findViewById(R.id.recyclerview);
        // SMP is tapped before its class, and the class row is then looked for in the list as it
        // stands after that tap.
        tap(classes, R.id.namaSekolah, "SMP");
        tap(classes, R.id.kelas_name, kelas);
        return sheet(kelasList);
    }

    private static PenggunaDialogFragment sheet(KelasList kelasList) {
        // The fragment can be found by tag before its dialog is created, so the wait covers both.
        waitUntil(() -> kelasList.getParentFragmentManager().findFragmentByTag("Pengguna") != null
                && ((PenggunaDialogFragment) kelasList.getParentFragmentManager().findFragmentByTag("Pengguna")).getDialog() != null);
        return (PenggunaDialogFragment) kelasList.getParentFragmentManager().findFragmentByTag("Pengguna");
    }

    /** Taps the class, picks guru (0) or siswa (1) on the sheet and returns the listed titles. */
    private static List<String> chooseIn(Home home, String kelas, int pengguna) {
        PenggunaDialogFragment sheet = tapClass(shown(home, KelasList.class), kelas);
        assertTrue(sheet.getDialog().isShowing());
        RecyclerView choices = sheet.requireView().findViewById(R.id.list);
        // Exactly two choices, guru and siswa.
        assertEquals(2, choices.getAdapter().getItemCount());
        row(choices, pengguna).performClick();

        OnlineList online = shown(home, OnlineList.class);
        OnlineListArgs args = OnlineListArgs.fromBundle(online.requireArguments());
        // The class id is checked as 7, so this helper suits SMP Kelas 7 only.
        assertEquals(asList(K13, 7, pengguna), asList(args.getKurikulum(), args.getKelasId(), args.getPengguna()));
        RecyclerView list = online.requireView().findViewById(R.id.recyclerview);
        // The page arrives asynchronously, so titles are read once at least one row is there.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Making a choice must close the sheet.
        assertFalse(sheet.isAdded());
        return texts(list, R.id.txtTitle);
    }

    @Test
    public void otherTilesOpenTheClassListWithoutTheSheetOrTheOnlineList() {
        Home home = signedInHome();
        // These tiles open the class list without the sheet flag, each with its own kurikulum.
        Object[][] toClasses = {{"Kurikulum 2006", K2006}, {"Video Pendidikan", VIDEO}, {"Paket Soal", TRYOUT}};
        for (Object[] tile : toClasses) {
            tap(home.findViewById(R.id.dashboard_recyclerview), R.id.button_title, (String) tile[0]);
            KelasListArgs args = KelasListArgs.fromBundle(shown(home, KelasList.class).requireArguments());
            assertFalse(args.getUsePengguna());
            assertEquals(tile[1], args.getKurikulum());
            nav(home).navigateUp();
            // Waits for the dashboard again before the next tap, so that tap lands on its tiles.
            shown(home, Dashboard.class);
        }
        // These tiles skip the class list and open the online list directly.
        Object[][] toList = {{"Komik Pendidikan", KOMIK}, {"Buku Umum", UMUM}};
        for (Object[] tile : toList) {
            tap(home.findViewById(R.id.dashboard_recyclerview), R.id.button_title, (String) tile[0]);
            assertEquals(tile[1], OnlineListArgs.fromBundle(shown(home, OnlineList.class).requireArguments()).getKurikulum());
            nav(home).navigateUp();
            shown(home, Dashboard.class);
        }
    }

    @Test
    public void theNotificationItemPutsTheCountOnItsBadgeLayer() {
        Home home = signedInHome();
        ActionMenuItemView notif = home.findViewById(R.id.dashboard_notif);
        // The item is clicked before the badge is read, and the count is then expected on the
        // badge layer.
        notif.performClick();

        LayerDrawable icon = (LayerDrawable) notif.getItemData().getIcon();
        Drawable badge = icon.findDrawableByLayerId(R.id.ic_badge);
        assertTrue(badge instanceof BadgeDrawable);
        // Drawing onto a 48 by 48 bitmap lets the shadow canvas record the calls; the first text
        // drawn must be the count, 12.
        Canvas canvas = new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
        badge.setBounds(0, 0, 48, 48);
        badge.draw(canvas);
        assertEquals("12", shadowOf(canvas).getDrawnTextEvent(0).text);
    }
}
