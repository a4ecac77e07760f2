/*
 * Renders network Video items as list rows, sharing the video row layout with the offline
 * delegate. isForViewType claims Video positions and onCreateViewHolder inflates the row.
 * onBindViewHolder casts the item and holder before VideoViewHolder.onBind sets the title, cover
 * thumbnail and size.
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
import com.weldanex.kipinschool.data.net.models.Video

import kotlinx.android.synthetic.main.video_list_item.view.*

class OnlineVideoAdapterDelegate(
        val context: Context,
        pagingListener: UniversalAdapter.PagingListener?,
        val itemCallback: UniversalAdapter.ItemCallback?) : AdapterDelegate<List<DisplayableItem>>() {

    // Casting to Activity means a non-Activity Context fails with ClassCastException at
    // construction.
    private var layoutInflater = (context as Activity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.video_list_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // The casts in onBindViewHolder rely on only Video positions being routed to this
        // delegate.
        return items[position] is Video
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holder = vh as VideoViewHolder
        val video = items[position] as Video

        holder.onBind(video)

        itemCallback?.let {
            holder.itemView.setOnClickListener { itemCallback.onClick(video) }
        }
    }

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(video: Video) {

            video.title?.let { itemView.txtTitle.text = it }

            // Unlike the offline rows, the thumbnail loads from the cover field, with the
            // placeholder drawable shown until the image arrives.
            Glide.with(itemView.context)
                    .load(video.cover)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into(itemView.imgThumbnail)

            // A null formattedSize leaves txtSize untouched rather than clearing it.
            video.formattedSize?.let { itemView.txtSize.text = it }
        }
    }

}
