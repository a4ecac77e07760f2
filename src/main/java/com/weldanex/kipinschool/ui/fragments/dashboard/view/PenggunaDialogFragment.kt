/*
 * Bottom sheet that shows a two-column grid of image tiles, with the tile count taken from its
 * arguments, and reports the tapped tile's position to a listener. The listener is found in
 * onAttach: when the parent is a NavHostFragment, its first child fragment is used. A tap calls
 * the listener and then dismisses the sheet. With no listener, a tap does nothing. Only positions
 * 0 and 1 have images, so a count above 2 throws when the third tile is bound.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldanex.kipinschool.R

class PenggunaDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The count is stored in the arguments bundle, so it is read back in onViewCreated and
         * survives when the framework recreates the fragment.
         */
        fun newInstance(itemCount: Int): PenggunaDialogFragment {
            val fragment = PenggunaDialogFragment()
            val args = Bundle()
            args.putInt(ARG_ITEM_COUNT, itemCount)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so the sheet holds no reference to the host after
     * it detaches.
     */
    private var mListener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the theme from getTheme, so the dialog uses BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_displayableitem_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<RecyclerView>(R.id.list).layoutManager =
            GridLayoutManager(context, 2)
        val arguments = arguments
        // When there are no arguments, no adapter is set and the grid stays empty.
        if (null != arguments)
            this.view!!.findViewById<RecyclerView>(R.id.list).adapter = DisplayableItemAdapter(
                arguments.getInt(ARG_ITEM_COUNT))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        Log.w("Pengguna", "is parent dashboard ${parent is Dashboard}")
        Log.w("Pengguna", "is parent $parent")
        // The first child fragment of the NavHostFragment must implement Listener, or the cast
        // throws. For any other kind of parent, mListener stays null.
        if (parent is NavHostFragment) {
            val hostFragment = parent.childFragmentManager.fragments[0]
            Log.w("Pengguna", "is childparent $hostFragment")
            mListener = hostFragment as Listener
        }
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    inner class ViewHolder internal constructor(
        inflater: LayoutInflater, parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.fragment_displayableitem_list_dialog_item, parent,
            false
        )
    ) {
        internal val image: ImageView = itemView.findViewById(R.id.icon)

        init {
            image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener is read into a local value, so a detach that clears mListener
                    // cannot change it between the null check and the call. dismiss is called only
                    // after the listener is notified.
                    val listener = mListener
                    if (listener != null) {
                        listener.onDisplayableItemClicked(adapterPosition)
                        dismiss()
                    }
                }
            })
        }
    }

    private inner class DisplayableItemAdapter(private val mItemCount: Int) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position 0 shows the guru image and position 1 the siswa image. Any other position
            // throws IllegalArgumentException.
            when(position) {
                0 ->
                    holder.image.setImageResource(R.drawable.guru)
                1 -> holder.image.setImageResource(R.drawable.siswa)
                else ->
                    throw IllegalArgumentException("Unsupport position bitch!!: $position")

            }
        }

        /**
         * Returns the count from newInstance unchanged. It is not limited to the two positions
         * that onBindViewHolder supports.
         */
        override fun getItemCount(): Int {
            return mItemCount
        }
    }

    interface Listener {

        fun onDisplayableItemClicked(position: Int)

    }

}
