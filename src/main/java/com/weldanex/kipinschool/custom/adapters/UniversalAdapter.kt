/*
 * Shows a mixed list of DisplayableItem by handing each position to one of six delegates, and
 * drives page-by-page loading. Binding the last row asks the PagingListener for the next page, at
 * most once per page. The caller appends results through addItems, which advances currentPage
 * while full pages of ten keep arriving. clear empties the list and resets the paging state, and
 * items is the list every delegate reads.
 */
package com.weldanex.kipinschool.custom.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.weldanex.kipinschool.custom.models.DisplayableItem

class UniversalAdapter(
    val context: Context,
    val items: MutableList<DisplayableItem>,
    val itemCallback: ItemCallback?,

    val pagingListener: PagingListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Counts full pages received so far and is the value passed to onNextPage; it starts at 0.
     */
    var currentPage: Int = 0
        private set
    /**
     * Turns false after a short page, which stops further requests until clear.
     */
    private var hasNext: Boolean = true
    // The page last asked for, so that binding the last row again before that page arrives does
    // not ask for it twice.
    private var requestedPage = -1
    private val perPage = 10


    /**
     * Every delegate gets the same context, paging listener and item callback.
     */
    private val delegatesManager = AdapterDelegatesManager<List<DisplayableItem>>()

    init {
        delegatesManager.addDelegate(OnlineBookAdapterDelegate(context, pagingListener, itemCallback))
        delegatesManager.addDelegate(
            OnlineVideoAdapterDelegate(
                context,
                pagingListener, itemCallback
            )
        )
        delegatesManager.addDelegate(
            TryoutOnlineAdapterDelegate(context,
                pagingListener, itemCallback)
        )
        delegatesManager.addDelegate(BookDbAdapterDelegate(context, pagingListener, itemCallback))
        delegatesManager.addDelegate(PaketSoalAdapterDelegate(context, pagingListener, itemCallback))
        delegatesManager.addDelegate(OfflineVideoAdapterDelegate(context, pagingListener, itemCallback))
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)

        // Request the next page once the last item is bound
        pagingListener?.also { listener ->
            if (hasNext && position == items.size - 1 && requestedPage != currentPage) {
                requestedPage = currentPage
                // Posting defers the request until after the current bind, because RecyclerView
                // rejects adapter changes made while it computes a layout.
                holder.itemView.post {
                    listener.onNextPage(currentPage)
                }
            }
        }
    }

    internal fun addItems(newItems: List<DisplayableItem>) {
        // The old size is taken before adding, so it is the first inserted position.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)

        // Ten or more new items count as a full page. For example, 7 items, or an empty list, set
        // hasNext false and leave currentPage unchanged.
        if (newItems.size >= perPage) {
            hasNext = true
            currentPage++
        } else
            hasNext = false
    }

    internal fun clear(){
        // Paging starts again from the first page after a clear.
        currentPage = 0
        hasNext = true
        // Resetting requestedPage lets page 0 be requested again once the list refills.
        requestedPage = -1
        this.items.clear()
        notifyDataSetChanged()
    }

    interface PagingListener {
        fun onNextPage(nextPage: Int)
    }

    interface ItemCallback {
        fun onClick(item: DisplayableItem)
        fun onLongClick(item: DisplayableItem)
    }
}
