/*
 * Renders PaketSoalDb records as rows in a delegate-based list using the tryout row layout.
 * isForViewType claims PaketSoalDb positions and onCreateViewHolder inflates the row.
 * onBindViewHolder casts the item and holder, passes the item to PaketSoalViewHolder.onBind and
 * attaches the click callback if one exists.
 */
package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.db.repo.tryout.PaketSoalDb

import kotlinx.android.synthetic.main.tryout_list_item.view.*

class PaketSoalAdapterDelegate(
        val context: Context,
        pagingListener: UniversalAdapter.PagingListener?,
        val itemCallback: UniversalAdapter.ItemCallback?) : AdapterDelegate<List<DisplayableItem>>() {

    // The context must be an Activity, otherwise this cast throws ClassCastException.
    private var layoutInflater = (context as Activity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.tryout_list_item, parent, false)
        return PaketSoalViewHolder(view)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PaketSoalDb
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holder = vh as PaketSoalViewHolder
        val paketsoal = items[position] as PaketSoalDb

        holder.onBind(paketsoal)

        itemCallback?.let {
            holder.itemView.setOnClickListener { itemCallback.onClick(paketsoal) }
        }
    }

    inner class PaketSoalViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(paketsoal: PaketSoalDb) {

            // A null title leaves txtTitle as it was, so a recycled row keeps its earlier text.
            paketsoal.title?.let { itemView.txtTitle.text = it }

            // txtKelas shows the count followed by " Soal", so a numSoal of 20 displays as "20
            // Soal".
            itemView.txtKelas.text = paketsoal.numSoal.toString() + " Soal"

            // txtDurasi is written as empty text on every bind, so no duration appears.
            itemView.txtDurasi.text = ""
        }
    }

}
