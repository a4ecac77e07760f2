/*
 * Shows a list of classes built by CommonUtil.makeSekolahList() and, when one is tapped, navigates
 * to the online list with the kurikulum taken from the fragment arguments and the tapped class id.
 * If usePengguna is set, a PenggunaDialogFragment is shown first, and navigation happens later in
 * onDisplayableItemClicked, which adds the chosen dialog position as pengguna. The tapped class id
 * is written to selectedKelasId before the dialog opens, so the callback can rebuild the same
 * destination.
 */
package com.weldanex.kipinschool.ui.fragments.kelaslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.adapters.SekolahAdapter
import com.weldanex.kipinschool.ui.fragments.dashboard.view.PenggunaDialogFragment
import com.weldanex.kipinschool.utils.CommonUtil
import com.weldanex.pto.custom.models.Kelas

class KelasList : Fragment(), SekolahAdapter.SekolahListener, PenggunaDialogFragment.Listener {

    /**
     * Stays -1 when the fragment has no arguments, and is passed to the destination unchanged.
     */
    private var kurikulum = -1

    /**
     * Chooses between navigating directly and going through the dialog first.
     */
    private var usePengguna = false

    private lateinit var adapter: SekolahAdapter

    /**
     * Holds the tapped class across the dialog round trip, because onDisplayableItemClicked
     * receives only a position and must rebuild the destination from this field. It is kept in
     * the saved state, as the dialog is when the screen is recreated.
     */
    private var selectedKelasId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the arguments are read, falling back to -1 when there is no saved state
        // or no stored key.
        selectedKelasId = savedInstanceState?.getInt("selectedKelasId", -1) ?: -1
        arguments?.let {
            val args = KelasListArgs.fromBundle(it)
            this.usePengguna = args.usePengguna
            this.kurikulum = args.kurikulum
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_kelas_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerview)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Passing this as the listener routes adapter taps into onItemKelasClick.
        adapter = SekolahAdapter(CommonUtil.makeSekolahList(), this)
        rv.adapter = adapter
    }

    override fun onItemKelasClick(kelas: Kelas) {
        val dest = KelasListDirections.actionKelasListToOnlineList()
        dest.kurikulum = kurikulum
        dest.kelasId = kelas.id

        // Recorded before branching, because the dialog callback reads it later instead of
        // receiving the class.
        selectedKelasId = kelas.id

        if (usePengguna) {
            val dialogFragment = PenggunaDialogFragment.newInstance(2)
            dialogFragment.show(requireFragmentManager(), "Pengguna")
        } else {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(dest)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selectedKelasId", selectedKelasId)
    }

    override fun onDisplayableItemClicked(position: Int) {
        val dest = KelasListDirections.actionKelasListToOnlineList()
        dest.kurikulum = kurikulum
        dest.kelasId = selectedKelasId
        // The position tapped in the dialog becomes the pengguna argument, for example 0 for its
        // first row.
        dest.pengguna = position

        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(dest)
    }
}
