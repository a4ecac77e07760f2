package com.weldanex.kipinschool.custom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldanex.kipinschool.R
import com.weldanex.kipinschool.custom.models.CategoryLibItem
import com.weldanex.kipinschool.custom.models.DisplayableItem
import kotlinx.android.synthetic.main.category_item.view.*

class LibCategoryAdapter(
    val context: Context,
    val items: List<DisplayableItem>,
    val listener: CategoryLibListener?
) : RecyclerView.Adapter<LibCategoryAdapter.CategoryViewHolder>() {

    // Receives the tapped item as a plain DisplayableItem, whether or not it is a CategoryLibItem.
    interface CategoryLibListener {
        fun onClickItem(item: DisplayableItem)
    }

    // Construction fails unless context is an Activity, since the inflater is taken from it by
    // cast.
    private var layoutInflater: LayoutInflater = (context as Activity).layoutInflater

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = layoutInflater.inflate(R.layout.category_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val item = items[position]
        holder.onBind(item)

        // Without a listener the rows are not clickable; with one, each bind replaces the holder's
        // earlier click listener with one bound to the current item, so recycled rows report the
        // right entry.
        if (listener != null)
            holder.itemView.setOnClickListener {
                listener.onClickItem(item)
            }
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun onBind(item: DisplayableItem) {
            // Only CategoryLibItem entries fill the row; idRes goes to setImageResource, so it is
            // read as a drawable resource id.
            if (item is CategoryLibItem) {
                itemView.txtTitle.text = item.title
                itemView.imgIcon.setImageResource(item.idRes)
            }
        }
    }
}
