/*
 * Renders downloaded videos (VideoDb items) as rows of a list built from adapter delegates.
 * isForViewType claims VideoDb positions and onCreateViewHolder inflates the video row layout.
 * onBindViewHolder casts the item and holder, then hands the item to VideoViewHolder.onBind, which
 * fills the title and a thumbnail taken from the stored file.
 */
package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.DisplayableItem
import com.weldanex.kipinschool.data.db.repo.video.VideoDb
import com.weldanex.kipinschool.utils.CommonUtil

import kotlinx.android.synthetic.main.video_list_item.view.*

class OfflineVideoAdapterDelegate(
        val context: Context,
        pagingListener: UniversalAdapter.PagingListener?,
        val itemCallback: UniversalAdapter.ItemCallback?) : AdapterDelegate<List<DisplayableItem>>() {

    // The constructor casts context to Activity, so passing any other Context throws
    // ClassCastException when the delegate is created.
    private var layoutInflater = (context as Activity).layoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.video_list_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Both casts in onBindViewHolder depend on this check routing only VideoDb positions to
        // this delegate.
        return items[position] is VideoDb
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, vh: RecyclerView.ViewHolder, payloads: List<Any>) {
        val holder = vh as VideoViewHolder
        val video = items[position] as VideoDb

        holder.onBind(video)

        // No listener is attached when itemCallback is null, so the rows are then not clickable.
        itemCallback?.let {
            holder.itemView.setOnClickListener { itemCallback.onClick(video) }
        }
    }

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(video: VideoDb) {

            video.title?.let { itemView.txtTitle.text = it }

            // The thumbnail comes from the local download, whose file name is the identifier plus
            // ".mp4" (identifier "abc" gives "abc.mp4").
            val file = CommonUtil.generateDownloadFile(itemView.context, video.identifier + ".mp4")

            Glide.with(itemView.context)
                    .load(Uri.fromFile(file))
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into(itemView.imgThumbnail)

            // The size field is cleared on every bind, so offline rows never show a size.
            itemView.txtSize.text = ""
        }
    }

}
