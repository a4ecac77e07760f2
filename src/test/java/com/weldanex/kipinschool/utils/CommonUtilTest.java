/*
 * Checks CommonUtil's conversions between curriculum titles and their codes, and its text for a
 * download's remaining time and speed, under Robolectric so the app's string resources are
 * available.
 */
package com.weldanex.kipinschool.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private static final CommonUtil util = CommonUtil.INSTANCE;

    @Test
    public void curriculumTitlesAndCodesMapBothWays() {
        String[] titles = {"Kurikulum 2013", "Kurikulum 2006", "Video Pendidikan", "Komik Pendidikan",
                "Buku Umum", "Paket Soal"};
        for (String title : titles) {
            // Each title converts to a code and back to the same title, so the two lookups must
            // stay in step.
            assertEquals(title, util.getKurikulumString(util.getConstantKurikulum(title)));
        }
        assertEquals(-1, util.getConstantKurikulum("Majalah"));
        // An unknown title gives -1, and -1 converts to "Buku Umum", so any unknown title comes
        // back as that one.
        assertEquals("Buku Umum", util.getKurikulumString(-1));
    }

    @Test
    public void etaAndSpeedAreWrittenWithTheAppStrings() {
        Context context = RuntimeEnvironment.getApplication();
        // 3,725,000 ms is 3,725 s, which is 1 h, 2 min and 5 s; units that are zero are left out,
        // as the 125,000 ms case shows.
        assertEquals("1 jam 2 menit 5 detik lagi", util.getETAString(context, 3_725_000L));
        assertEquals("2 menit 5 detik lagi", util.getETAString(context, 125_000L));
        assertEquals("5 detik lagi", util.getETAString(context, 5_000L));
        assertEquals("", util.getETAString(context, -1L));
        // Speed uses steps of 1000, not 1024: 1,500,000 B/s gives 1.5 MB/s and 2,500 gives 2.5
        // KB/s.
        assertEquals("1.5 MB/s", util.getDownloadSpeedString(context, 1_500_000L));
        assertEquals("2.5 KB/s", util.getDownloadSpeedString(context, 2_500L));
        assertEquals("500 B/s", util.getDownloadSpeedString(context, 500L));
        // A negative value gives an empty string for both the time and the speed.
        assertEquals("", util.getDownloadSpeedString(context, -1L));
    }
}
