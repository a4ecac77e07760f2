/*
 * Shows a fixed vertical list of six library categories, each a title with an icon, and opens the
 * Library screen for the category the user taps. getListItems builds the list, onViewCreated hands
 * it to LibCategoryAdapter together with this fragment as listener, and taps come back through
 * onClickItem. The tapped item's title is the only key given to CommonUtil.getConstantKurikulum,
 * and the value it returns travels as the kurikulum navigation argument that Library reads to
 * decide what to load.
 */
package com.weldanex.kipinschool.ui.fragments.library.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.adapters.LibCategoryAdapter
import com.weldanex.kipinschool.custom.models.CategoryLibItem
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.utils.CommonUtil

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Acts as its own adapter listener, so the adapter calls onClickItem on this fragment for every
 * tapped row.
 */
class CategoryLibrary : Fragment(), LibCategoryAdapter.CategoryLibListener {
    private lateinit var adapter: LibCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_library, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The adapter gets a fresh list from getListItems each time the view is created, so the
        // categories are rebuilt rather than kept across view recreation.
        adapter = LibCategoryAdapter(requireContext(), getListItems(), this)
        // Stops the list from dispatching nested-scroll events to a scrolling parent.
        view.findViewById<RecyclerView>(R.id.recyclerview).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // Draws a divider line between consecutive rows of the vertical list.
        view.findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

    }

    /**
     * Display order follows list order, so the first entry appears at the top.
     */
    fun getListItems():MutableList<DisplayableItem> {
        return mutableListOf(
            CategoryLibItem("Kurikulum 2013", R.drawable.ic_k13),
            CategoryLibItem("Kurikulum 2006", R.drawable.ic_ktsp2006),
            CategoryLibItem("Video Pendidikan", R.drawable.ic_btn_vipi),
            CategoryLibItem("Paket Soal", R.drawable.ic_btn_tryout),
            CategoryLibItem("Komik Pendidikan", R.drawable.ic_btn_komik),
            CategoryLibItem("Buku Umum", R.drawable.ic_btn_umum))
    }

    /**
     * Only CategoryLibItem is handled; any other DisplayableItem type falls through the when and
     * the tap does nothing.
     */
    override fun onClickItem(item: DisplayableItem) {
        when(item) {
            is CategoryLibItem -> {
                val action = CategoryLibraryDirections.actionCategoryLibraryToLibrary()
                action.setKurikulum(CommonUtil.getConstantKurikulum(item.title))
                // Looks up the NavController from the activity's nav_host_fragment, not from this
                // fragment.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action)
            }
        }

    }
}
