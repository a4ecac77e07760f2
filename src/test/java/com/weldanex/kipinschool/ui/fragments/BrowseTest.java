package com.weldanex.kipinschool.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldanex.kipinschool.AppTest;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.ui.fragments.dashboard.view.DashboardDirections;
import com.weldanex.kipinschool.ui.fragments.online.view.OnlineList;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.utils.AppConstants;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Browsing helpers: the screen the navigation shows, list rows laid out and tapped, and the server's
 * seed data to compare with.
 */
public abstract class BrowseTest extends AppTest {
    /**
     * These are the app's own category ids, so navigation here uses the values the dashboard
     * passes.
     */
    protected static final int K13 = AppConstants.INSTANCE.getKURIKULUM_2013$kipinschool_release();
    protected static final int K2006 = AppConstants.INSTANCE.getKURIKULUM_2006$kipinschool_release();
    protected static final int VIDEO = AppConstants.INSTANCE.getVIDEO_PENDIDIKAN$kipinschool_release();
    protected static final int TRYOUT = AppConstants.INSTANCE.getTRYOUT$kipinschool_release();
    protected static final int KOMIK = AppConstants.INSTANCE.getKOMIK_PENDIDIKAN$kipinschool_release();
    protected static final int UMUM = AppConstants.INSTANCE.getBUKU_UMUM$kipinschool_release();

    /** The screen the navigation shows, once it is a created F. */
    protected static <F extends Fragment> F shown(Home home, Class<F> type) {
        // Navigation commits asynchronously, so the test waits until the current screen is an F
        // with its view created.
        waitUntil(() -> type.isInstance(current(home)) && current(home).getView() != null);
        return type.cast(current(home));
    }

    private static Fragment current(Home home) {
        // The nav host's primary navigation fragment is the destination on screen.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the online list of a curriculum (and class) from the dashboard; its screen, once the first page is in. */
    protected static View openList(Home home, int kurikulum, int kelasId) {
        nav(home).navigate(DashboardDirections.actionDashboardToOnlineList().setKurikulum(kurikulum).setKelasId(kelasId));
        View screen = shown(home, OnlineList.class).requireView();
        // settle waits until the first page of the list has been answered.
        settle(screen);
        return screen;
    }

    /** Waits until the online list's request under way has been answered. */
    protected static void settle(View screen) {
        // Only GONE counts as finished; an INVISIBLE progress bar would keep the wait going.
        waitUntil(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** The texts of every row's TextView with that id (null for rows without one), in list order. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(textId);
            // A null keeps each text at its row's adapter position, so indexOf in tap() finds the
            // right row.
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    /** Taps the row whose TextView with that id shows the text. */
    protected static void tap(RecyclerView list, int textId, String text) {
        // When several rows show the same text, the first one is tapped.
        int i = texts(list, textId).indexOf(text);
        if (i < 0) throw new AssertionError("no row " + text);
        row(list, i).performClick();
    }

    /** The server's seed items of one list ("books", "videos", "tryouts") that pass the filter. */
    protected static List<JsonObject> seed(String list, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>();
        // The seed file path is relative to the working directory.
        try (Reader in = new FileReader("stubs/server/data/seed.json")) {
            for (JsonElement item : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray(list)) {
                if (filter.test(item.getAsJsonObject())) items.add(item.getAsJsonObject());
            }
        } catch (IOException e) {
            // An unreadable seed file fails the test rather than yielding an empty list.
            throw new AssertionError(e);
        }
        return items;
    }

    protected static List<String> titles(List<JsonObject> items) {
        List<String> titles = new ArrayList<>();
        // Every seed item must have "judul", or this throws.
        for (JsonObject item : items) titles.add(item.get("judul").getAsString());
        return titles;
    }

    protected static Predicate<JsonObject> is(String field, Object value) {
        // Values compare as strings, so is("kelas", 7) matches both 7 and "7". Items without the
        // field never match.
        return item -> item.has(field) && item.get(field).getAsString().equals(String.valueOf(value));
    }
}
