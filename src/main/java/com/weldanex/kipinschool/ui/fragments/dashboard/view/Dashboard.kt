/*
 * Home fragment that shows six fixed tiles in a two-column grid and routes a tapped tile, by its
 * title, to the class list or the online list. The options menu is stored in defaultMenu whenever
 * it is created or prepared, so setBadge can later draw a count on the notification icon. setUp
 * passes this fragment to the adapter as its click listener, so taps return through onClickItem.
 * The menu is shown only because onCreate calls setHasOptionsMenu.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DashboardItem
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.ui.base.view.BaseFragment
import com.weldanex.kipinschool.ui.custom.BadgeDrawable
import com.weldanex.kipinschool.ui.fragments.dashboard.DashboardAdapter
import com.weldanex.kipinschool.utils.AppConstants
import com.weldanex.kipinschool.utils.CommonUtil
import kotlinx.android.synthetic.main.fragment_dashboard.view.*

class Dashboard : BaseFragment(), DashboardMVPView, DashboardAdapter.DashboardListener {

    // Assigned in setUp; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var adapter: DashboardAdapter
    // Stays null until the framework first creates the menu; setBadge does nothing while it is
    // null.
    private var defaultMenu: Menu? = null

    override fun onEmptyStateRetry() {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu for this fragment, and
        // defaultMenu stays null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu )
        Log.w("Dashboard", "calling create menu")
        defaultMenu = menu
        Log.w("Dashboard", "default menu is $defaultMenu")

        super.onCreateOptionsMenu(menu, inflater)
    }

    // Stores the menu again on every prepare pass, so setBadge always works on the menu instance
    // that is currently shown.
    override fun onPrepareOptionsMenu(menu: Menu) {
        defaultMenu = menu
        super.onPrepareOptionsMenu(menu)
    }


    // Returns true for every item, so no menu selection is passed on to other handlers; the
    // notification action sets the badge to "12".
    override fun onOptionsItemSelected(item: MenuItem)
            = when (item.itemId) {
                R.id.dashboard_notif -> {
                    setBadge("12")
                    true
                }
                else -> true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }



    // Requires the fragment's view to exist, because view!! throws otherwise. With six items and
    // two columns, the grid has three rows.
    override fun setUp() {

        view!!.dashboard_recyclerview.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = DashboardAdapter(
            requireActivity(),
            getDashboardItem(),
            this
        )

        // With nested scrolling off, the list scrolls along with any scrolling parent instead of
        // on its own.
        view!!.dashboard_recyclerview.isNestedScrollingEnabled = false
        view!!.dashboard_recyclerview.adapter = adapter
    }


    // Each innerTitle is passed to CommonUtil.getConstantKurikulum in onClickItem, so changing a
    // title can change where the tile navigates.
    private fun getDashboardItem(): MutableList<DisplayableItem> {
        val list = arrayListOf<DisplayableItem>()
        list.apply {
            add(DashboardItem(
                image = R.drawable.ic_ktsp2006,
                innerTitle = "Kurikulum 2006",
                outerImage = R.drawable.btn_ktsp_cute
            ))
            add(
                DashboardItem(
                    image = R.drawable.ic_k13,
                    innerTitle = "Kurikulum 2013",
                    outerImage = R.drawable.btn_k13_cute
                )
            )
            add(
                DashboardItem(
                    image = R.drawable.ic_btn_vipi,
                    innerTitle = "Video Pendidikan",
                    outerImage = R.drawable.btn_vipi_cute
                )
            )
            add(
                DashboardItem(
                    image = R.drawable.ic_btn_tryout,
                    innerTitle = "Paket Soal",
                    outerImage = R.drawable.btn_tryout_cute
                )
            )
            add(
                DashboardItem(
                    image = R.drawable.ic_btn_komik,
                    innerTitle = "Komik Pendidikan",
                    outerImage = R.drawable.btn_komik_cute
                )
            )
            add(
                DashboardItem(
                    image = R.drawable.ic_btn_umum,
                    innerTitle = "Buku Umum",
                    outerImage = R.drawable.btn_umum_cute
                )
            )
        }
        return list
    }

    // Null items and items that are not DashboardItem are ignored. Both directions are built on
    // every tap, but only one of them is used.
    override fun onClickItem(item: DisplayableItem?) {
        if (item is DashboardItem) {
            val innerTitle = item.innerTitle
            val kurikulum = CommonUtil.getConstantKurikulum(innerTitle)
            val dashboardToKelasAction = DashboardDirections.actionDashboardToKelasList()
            val dashboardOnlineAction = DashboardDirections.actionDashboardToOnlineList()
            // KURIKULUM_2013 is the only case that sets usePengguna to true. KURIKULUM_2006,
            // VIDEO_PENDIDIKAN and TRYOUT also open the class list, but with false. Any other
            // constant opens the online list.
            when(kurikulum) {
                AppConstants.KURIKULUM_2013 -> {
                    // apply sets the arguments on the direction object, and navigate then reads
                    // them, so these assignments must happen before navigate is called.
                    dashboardToKelasAction.apply {
                        this.usePengguna = true
                        this.kurikulum = kurikulum
                    }
                    findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(dashboardToKelasAction)

                }
                AppConstants.KURIKULUM_2006 -> {
                    findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(dashboardToKelasAction.apply {
                        this.usePengguna = false
                        this.kurikulum = kurikulum
                    })

                }
                AppConstants.VIDEO_PENDIDIKAN -> {
                    findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(dashboardToKelasAction.apply {
                        this.usePengguna = false
                        this.kurikulum = kurikulum
                    })
                }
                AppConstants.TRYOUT -> {
                    findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(dashboardToKelasAction.apply {
                        this.usePengguna = false
                        this.kurikulum = kurikulum
                    })
                }
                else -> {
                    findNavController(
                        requireActivity(),
                        R.id.nav_host_fragment
                    ).navigate(dashboardOnlineAction.apply {
                        this.kurikulum = kurikulum
                    })
                }
            }

        }
    }

    // Draws the count string on the badge layer of the notification item's icon. The icon must be
    // a LayerDrawable, or the cast throws.
    fun setBadge(count: String) {
        val menu = defaultMenu
        if (menu != null) {
            Log.w("Dashboard", "menu not null")
            val item = menu.findItem(R.id.dashboard_notif)
            val icon = item.icon as LayerDrawable?
            var badge: BadgeDrawable? = null
            // Reuse drawable if possible
            val reuse = icon?.findDrawableByLayerId(R.id.ic_badge)
            // Reusing an existing BadgeDrawable layer keeps the same badge in place and updates
            // its count, so repeated calls do not build a new one each time.
            if (reuse != null && reuse is BadgeDrawable) {
                badge = reuse
            } else {
                badge = BadgeDrawable(requireContext())
            }
            badge?.setCount(count)
            // mutate is called before the layer is replaced, so the change stays on this icon
            // instead of affecting other users of the same drawable resource.
            icon?.mutate()
            icon?.setDrawableByLayerId(R.id.ic_badge, badge)
        }
    }

    inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

        }
    }

}
