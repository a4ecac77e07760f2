/*
 * Adapter delegate that lets a delegating RecyclerView adapter show BookDb entries taken from a
 * shared list of DisplayableItem. isForViewType claims a position only when the item there is a
 * BookDb, which is what keeps the casts in onBindViewHolder valid. Binding fills the title and
 * kurikulum text, loads a cover image from the app's external cache directory and wires click and
 * long-click to the optional callback.
 */
package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.db.repo.book.BookDb
import kotlinx.android.synthetic.main.book_item.view.*
import java.io.File

class BookDbAdapterDelegate(
    val context: Context,
    pagingListener: UniversalAdapter.PagingListener?,
    val itemCallback: UniversalAdapter.ItemCallback?
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The context must be an Activity; any other Context makes this cast fail when the delegate is
     * constructed.
     */
    private var layoutInflater: LayoutInflater = (context as Activity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.book_item, parent, false)
        return BookDbViewHolder(view)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BookDb
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        vh: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val holder = vh as BookDbViewHolder
        val item = items[position] as BookDb
        holder.onBind(item)

        if (itemCallback != null) {
            holder.itemView.setOnClickListener {
                itemCallback.onClick(item)
            }
            holder.itemView.setOnLongClickListener {
                itemCallback.onLongClick(item)
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                true
            }
        }
    }

    inner class BookDbViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(book: BookDb) {

            itemView.txtTitle.text = book.title

            // Covers are looked up as <identifier>.jpg in the external cache; when that file
            // cannot be loaded, Glide keeps showing the placeholder.
            val file: File = File(context.externalCacheDir, "${book.identifier}.jpg")
            Glide.with(itemView.context)
                .load(file)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .into(itemView.imgCover)

            itemView.txtSize.text = book.kurikulum
        }
    }
}
