/*
 * Drives the class picker reached from the dashboard's "Video Pendidikan" button. It checks that
 * the three school groups start collapsed, that tapping a group inserts its classes under it and
 * tapping it again removes them, and that a class tap opens OnlineList with the curriculum and
 * class number as arguments. The rows helper reads every row back as text.
 */
package com.weldanex.kipinschool.ui.fragments.kelaslist;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.ui.fragments.BrowseTest;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineListArgs;
import com.weldanex.kipinschool.ui.home.Home;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class KelasListTest extends BrowseTest {

    @Test
    public void groupsExpandToTheirClassesAndAClassOpensItsList() {
        Home home = signedInHome();
        tap(home.findViewById(R.id.dashboard_recyclerview), R.id.button_title, "Video Pendidikan");
        KelasList kelasList = shown(home, KelasList.class);
        RecyclerView classes = kelasList.requireView().findViewById(R.id.recyclerview);
        assertEquals(asList("SD", "SMP", "SMA/K"), rows(classes));

        tap(classes, R.id.namaSekolah, "SMA/K");
        tap(classes, R.id.namaSekolah, "SMP");
        tap(classes, R.id.namaSekolah, "SD");
        // 15 rows: the 3 groups, each followed by its classes, 6 + 3 + 3.
        assertEquals(asList("SD", "SD Kelas 1", "SD Kelas 2", "SD Kelas 3", "SD Kelas 4", "SD Kelas 5", "SD Kelas 6",
                "SMP", "SMP Kelas 7", "SMP Kelas 8", "SMP Kelas 9",
                "SMA/K", "SMA Kelas 10", "SMA Kelas 11", "SMA Kelas 12"), rows(classes));
        tap(classes, R.id.namaSekolah, "SMP");
        // Collapsing SMP removes its 3 class rows, so SMA/K moves from index 11 to 8 (SD at 0, its
        // 6 classes at 1 to 6, SMP at 7), and its first class follows at 9.
        assertEquals(asList("SMA/K", "SMA Kelas 10"), rows(classes).subList(8, 10));

        // Without usePengguna a class opens its list straight away.
        tap(classes, R.id.kelas_name, "SD Kelas 4");
        OnlineList online = shown(home, OnlineList.class);
        // A null lookup for that tag on the parent fragment manager shows no "Pengguna" fragment
        // was added between the class tap and OnlineList.
        assertNull(kelasList.getParentFragmentManager().findFragmentByTag("Pengguna"));
        OnlineListArgs args = OnlineListArgs.fromBundle(online.requireArguments());
        assertEquals(VIDEO, args.getKurikulum());
        // The class id passed on matches the tapped label, 4 for "SD Kelas 4", and the curriculum
        // matches the dashboard button used.
        assertEquals(4, args.getKelasId());
    }

    /** Each row's text: a group's name or a class's. */
    private static List<String> rows(RecyclerView classes) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            TextView group = row(classes, i).findViewById(R.id.namaSekolah);
            // A group row has a namaSekolah view and a class row does not, so a null lookup falls
            // back to kelas_name; a row with neither would throw a NullPointerException.
            rows.add((group != null ? group : (TextView) row(classes, i).findViewById(R.id.kelas_name)).getText().toString());
        }
        return rows;
    }
}
