/*
 * Hosts the app's main navigation. onCreate injects the activity, inflates the layout, and ties
 * both the bottom navigation and the action bar to the controller of nav_host_fragment. Fragments
 * get their dependencies through supportFragmentInjector, and Up presses go to the same controller
 * first.
 */
package com.weldanex.kipinschool.ui.home

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.weldanex.kipinschool.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.android.synthetic.main.activity_home.*
import javax.inject.Inject

/**
 * The main screen: the navigation graph's screens above a bottom navigation.
 */
class Home : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored during it ask
        // supportFragmentInjector for the injected field, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupWithNavController(bottom_nav, navController)
        // The four listed destinations count as top level, so on any of them the action bar shows
        // no Up arrow.
        NavigationUI.setupActionBarWithNavController(this, navController,
            AppBarConfiguration.Builder(R.id.dashboard, R.id.categoryLibrary, R.id.downloadFragment, R.id.account).build())
    }

    /**
     * Falls back to the activity's default only when the controller has no screen to go up to.
     */
    override fun onSupportNavigateUp(): Boolean =
        Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
}
