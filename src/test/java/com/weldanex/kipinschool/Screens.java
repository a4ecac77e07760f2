package com.weldanex.kipinschool;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldanex.kipinschool.data.db.AppDatabase;
import com.weldanex.kipinschool.data.net.ApiHelper;
import com.weldanex.kipinschool.data.pref.AppPreferenceHelper;
import com.weldanex.kipinschool.di.module.AppModule;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadInteractor;
import com.weldanex.kipinschool.ui.fragments.download.interactor.DownloadMVPInteractor;
import com.weldanex.kipinschool.ui.fragments.download.presenter.DownloadPresenter;
import com.weldanex.kipinschool.ui.fragments.download.view.DownloadMVPView;
import com.weldanex.kipinschool.ui.fragments.online.interactor.OnlineInteractor;
import com.weldanex.kipinschool.ui.home.Home;
import com.weldanex.kipinschool.utils.AppConstants;
import com.weldanex.kipinschool.utils.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** What a user sees and taps on the main screen, and the app's database and preferences beside it. */
final class Screens {
    private Screens() {
    }

    /** Taps a tab of the bottom navigation. */
    static void tab(Home home, int destination) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(destination);
        // Idling the main looper runs the navigation's pending transactions, so callers see the
        // new tab's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under root, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only views that are shown count. Buttons are TextViews, so their labels are listed too.
        if (root instanceof TextView && root.isShown()) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the view under root that shows text. */
    static void click(View root, String text) {
        View view = find(root, text);
        // The failure lists every visible text, to show what the screen held instead.
        if (view == null) throw new AssertionError("no " + text + " in " + texts(root));
        view.performClick();
    }

    private static View find(View root, String text) {
        // The search is depth-first, so the first match in child order wins. contentEquals
        // compares any CharSequence, so styled text matches too.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The app's database file, opened as AppModule opens it. */
    static AppDatabase database() {
        // This opens the same database the app uses, so tests read what the app writes.
        return new AppModule().provideAppDatabase$kipinschool_release(RuntimeEnvironment.getApplication());
    }

    private static AppPreferenceHelper preferences() {
        Context app = RuntimeEnvironment.getApplication();
        return new AppPreferenceHelper(app, AppConstants.INSTANCE.getPREF_NAME$kipinschool_release());
    }

    /** Saves downloaded books and videos as the download list does. */
    static DownloadPresenter<DownloadMVPView, DownloadMVPInteractor> downloadSaver() {
        // Each call builds a new presenter with its own CompositeDisposable.
        return new DownloadPresenter<>(new DownloadInteractor(preferences(), noApi(), database()),
                new SchedulerProvider(), new CompositeDisposable());
    }

    /** Saves paket soal as the online list does. */
    static OnlineInteractor paketSaver() {
        return new OnlineInteractor(preferences(), noApi(), database());
    }

    /** For interactors used only for their database work: no request goes out. */
    private static ApiHelper noApi() {
        // Every call through this proxy throws with the method's name, including toString, equals
        // and hashCode. Any network use fails the test at once.
        return (ApiHelper) Proxy.newProxyInstance(ApiHelper.class.getClassLoader(), new Class<?>[]{ApiHelper.class},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
