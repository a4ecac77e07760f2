/*
 * One of UniversalAdapter's delegates: it claims list positions holding a Tryout and renders them
 * with tryout_list_item. The delegates manager first calls isForViewType to pick this delegate for
 * a position, then onCreateViewHolder and onBindViewHolder. Binding fills the title, question
 * count and duration, and attaches a click listener when a callback was supplied.
 */
package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.net.models.Tryout

class TryoutOnlineAdapterDelegate(
    val context: Context,
    pagingListener: UniversalAdapter.PagingListener?,
    val itemCallback: UniversalAdapter.ItemCallback?
) :
    AdapterDelegate<List<DisplayableItem>>() {
    /**
     * The context must be an Activity; any other Context throws ClassCastException when the
     * delegate is constructed.
     */
    private val layoutInflater = (context as Activity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TryoutViewHolder(
            layoutInflater.inflate(
                R.layout.tryout_list_item,
                parent,
                false
            )
        )
    }

    override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        // Only Tryout items match; all other DisplayableItem types fall to the other delegates.
        return items[position] is Tryout
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        vh: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts rely on the manager routing here only positions for which isForViewType
        // returned true.
        val holder = vh as TryoutViewHolder
        val tryout = items[position] as Tryout
        holder.onBind(tryout)
        // The callback is fixed for the delegate's lifetime, so either every bound tryout row gets
        // a click listener or none does; each bind replaces the previous listener with one for the
        // new tryout.
        itemCallback?.also {callback ->
            holder.itemView.setOnClickListener {
                callback.onClick(tryout)
            }
        }

    }

    inner class TryoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null fields skip their assignment, leaving whatever text the layout or an earlier bind
         * left in that view.
         */
        fun onBind(tryout: Tryout) {
            tryout.title?.also { title ->
                itemView.findViewById<TextView>(R.id.txtTitle).text = title
            }

            // For example, num 20 shows "20 Soal" in the txtKelas view.
            tryout.num?.also { qNum ->
                itemView.findViewById<TextView>(R.id.txtKelas).text = "$qNum Soal"
            }

            tryout.duration?.also { duration ->
                itemView.findViewById<TextView>(R.id.txtDurasi).text = duration
            }
        }
    }
}
