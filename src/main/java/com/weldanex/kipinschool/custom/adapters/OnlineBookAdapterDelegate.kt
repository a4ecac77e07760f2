/*
 * Renders Book items from the network model as rows in a delegate-based list. isForViewType claims
 * Book positions and onCreateViewHolder inflates the book row layout. onBindViewHolder casts the
 * item and holder, then BookViewHolder.onBind shows the title, cover image and formatted size.
 */
package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.net.models.Book

import kotlinx.android.synthetic.main.book_item.view.*

class OnlineBookAdapterDelegate(
        val context: Context,
        pagingListener: UniversalAdapter.PagingListener?,
        val itemCallback: UniversalAdapter.ItemCallback?) : AdapterDelegate<List<DisplayableItem>>() {

    // Requires context to be an Activity; any other Context makes construction throw
    // ClassCastException.
    private var layoutInflater = (context as Activity).layoutInflater


    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is Book
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holder = vh as BookViewHolder
        val book = items[position] as Book

        holder.onBind(book)

        // The click listener captures this position's book and is only set when a callback was
        // given.
        itemCallback?.let {
            holder.itemView.setOnClickListener { itemCallback.onClick(book) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.book_item, parent, false)
        return BookViewHolder(view)
    }

    inner class BookViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(book: Book) {
            // Title and size are only written when non-null, so for a null value a recycled row
            // keeps its previous text.
            book.title?.let { itemView.txtTitle.text = it }

            // The cover is loaded from the book's cover field, with the placeholder drawable shown
            // until the image arrives.
            Glide.with(itemView.context)
                    .load(book.cover)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into(itemView.imgCover)

            book.formattedSize?.let {  itemView.txtSize.text = it }
        }
    }

}
