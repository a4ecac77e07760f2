/*
 * Exercises OnlineList's screen through its views. open signs in, opens the list for a curriculum
 * and class, and keeps the screen and its RecyclerView in fields that the other helpers read. The
 * tests compare the shown titles with titles computed from the seed data, so expectations follow
 * the seed instead of fixed strings. search and select change the query or a spinner and wait for
 * the reload before reading. The paging test swaps RxJava's IO scheduler to hold the next page
 * back while the last row is bound again.
 */
package com.weldanex.kipinschool.ui.fragments.online;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.ui.fragments.BrowseTest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The online list's pages: per curriculum and class, searched, filtered, empty, paged. */
public class OnlineListTest extends BrowseTest {
    private View screen;
    private RecyclerView list;

    private void open(int kurikulum, int kelasId) {
        screen = openList(signedInHome(), kurikulum, kelasId);
        list = screen.findViewById(R.id.recyclerview);
    }

    private List<String> shownTitles() {
        // While the empty state is visible, the titles count as an empty list instead of being
        // read from the rows, so a result with no items compares equal to asList().
        return screen.findViewById(R.id.empty_state).getVisibility() == View.VISIBLE ? new ArrayList<>() : texts(list, R.id.txtTitle);
    }

    private void search(String query) {
        ((SearchView) screen.findViewById(R.id.searchView)).setQuery(query, !query.isEmpty());
        settle(screen);
    }

    private void select(int spinnerId, int position) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(position);
        // Waits for the progress bar to appear first, so settle cannot return before the reload
        // caused by the selection has started.
        waitUntil(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE);
        settle(screen);
    }

    @Test
    public void aClassListLoadsAndAKeywordNarrowsItUntilCleared() {
        open(K2006, 4);
        List<String> classBooks = titles(seed("books", is("kategori", "ktsp2006").and(is("kelas", 4))));
        assertEquals(classBooks, shownTitles());

        search("matematika");
        // The keyword expectation matches "Matematika" case-sensitively and drops the kelas 4
        // condition, so the test expects the search to cover the whole curriculum, not just the
        // opened class.
        assertEquals(titles(seed("books", is("kategori", "ktsp2006").and(b -> b.get("judul").getAsString().contains("Matematika")))),
                shownTitles());
        // Clearing the query must bring back exactly the class list loaded at the start.
        search("");
        assertEquals(classBooks, shownTitles());
    }

    @Test
    public void anEmptyResultShowsTheEmptyStateWhoseRetryAsksAgain() {
        open(K13, 2);
        View empty = screen.findViewById(R.id.empty_state);
        // The test relies on this curriculum and class giving no items.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        String says = ((TextView) empty.findViewById(R.id.txtEmpty)).getText().toString();
        assertTrue(says, says.contains("Belum ada data di sini"));

        empty.findViewById(R.id.btnRetry).performClick();
        // Retry hides the empty state and shows the progress bar at once, before the answer
        // arrives; after settling, the same empty answer brings the empty state back.
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        settle(screen);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void komikSeriAndRatingFilterTheList() {
        open(KOMIK, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutKomikFilter).getVisibility());

        select(R.id.spinnerSeri, 1);
        assertEquals(titles(seed("books", is("kategori", "komik").and(is("seri", 1)))), shownTitles());
        select(R.id.spinnerRating, 6);
        // Seri 1 together with rating position 6 matches nothing, so the two filters combine
        // rather than replace each other.
        assertEquals(asList(), shownTitles());
        select(R.id.spinnerSeri, 0);
        // Position 0 of the seri spinner drops the seri filter while the rating filter stays; the
        // expectation also shows that rating position 6 stands for rating 6.
        assertEquals(titles(seed("books", is("kategori", "komik").and(is("rating", 6)))), shownTitles());
    }

    @Test
    public void bindingTheLastItemLoadsTheNextPageOnce() {
        List<String> komik = titles(seed("books", is("kategori", "komik")));
        // Guards the premise: with more than 10 komik, the first load of 10 leaves a further page
        // to fetch.
        assertTrue("the seed has more komik than one page of 10", komik.size() > 10);
        open(KOMIK, 0);
        assertEquals(10, list.getAdapter().getItemCount());

        // The last row is bound again (scrolled away and back) before its next page arrives.
        TestScheduler io = new TestScheduler();
        // While this handler is set, work scheduled on Schedulers.io() goes to the TestScheduler
        // and runs only on triggerActions, so the next page request stays pending across the extra
        // bind.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            View last = row(list, 9);
            // Binds position 9 a second time, as scrolling back to it would.
            list.getAdapter().bindViewHolder(list.getChildViewHolder(last), 9);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restores the default IO scheduler in finally, so later tests are not left on the
            // TestScheduler even if the bind throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        io.triggerActions();
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        settle(screen);
        // Exactly the seed's komik: a page loaded twice would repeat titles and fail this check.
        assertEquals(komik, texts(list, R.id.txtTitle));
    }
}
