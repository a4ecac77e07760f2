/*
 * Shows an expandable two-level list in which each group row is a school group and each child row
 * is one of its Kelas items. The expandable-list base class asks for group and child holders and
 * then binds them. Group rows go through SekolahViewHolder.setSekolah, and child rows go through
 * KelasViewHolder.onBind. The optional listener is handed to every child holder when it is
 * created.
 */
package com.weldanex.kipinschool.custom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldanex.kipinschool.R
import com.weldanex.pto.custom.models.Kelas
import com.weldanex.pto.custom.models.Sekolah
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class SekolahAdapter(groups: List<out ExpandableGroup<*>>, private val listener: SekolahListener?) :
    ExpandableRecyclerViewAdapter<SekolahViewHolder, KelasViewHolder>(groups) {
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): SekolahViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sekolah_item, parent, false)
        return SekolahViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): KelasViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.kelas_item, parent, false)
        // The listener may be null and is passed on unchanged to each child holder.
        return KelasViewHolder(view, listener)
    }

    override fun onBindChildViewHolder(
        holder: KelasViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // The cast requires every group in this adapter to be a Sekolah; any other ExpandableGroup
        // throws ClassCastException here, whereas group binding just skips it.
        val kelas = (group as Sekolah).items[childIndex]
        holder.onBind(kelas)
    }

    override fun onBindGroupViewHolder(
        holder: SekolahViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        holder.setSekolah(group)
    }

    /**
     * Callback type carried into the child holders, receiving the Kelas of a row.
     */
    interface SekolahListener{
        fun onItemKelasClick(kelas: Kelas)
    }
}
