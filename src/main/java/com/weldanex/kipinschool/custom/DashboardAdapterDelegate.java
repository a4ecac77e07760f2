/*
 * Binds the DashboardItem entries of a shared DisplayableItem list to tile views inside an
 * adapter-delegates RecyclerView adapter. The adapter calls isForViewType to learn which positions
 * this delegate owns. It then calls onCreateViewHolder to build a tile and onBindViewHolder to
 * fill it. The inflater and listener are fixed at construction and shared by every tile.
 */
package com.weldanex.kipinschool.custom;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.weldanex.kipinschool.R;
import com.weldanex.kipinschool.custom.models.DashboardItem;
import com.weldanex.kipinschool.custom.models.DisplayableItem;
import com.weldanex.kipinschool.ui.custom.DashboardMenuItem;
import com.weldanex.kipinschool.ui.fragments.dashboard.DashboardAdapter;

import java.util.List;

/**
 * Shows a DashboardItem as a tile: its outer image as the background, its icon and title inside;
 * a tap goes to the listener.
 */
public class DashboardAdapterDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private final LayoutInflater inflater;
    private final DashboardAdapter.DashboardListener listener;

    public DashboardAdapterDelegate(Activity activity, DashboardAdapter.DashboardListener listener) {
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only DashboardItem positions are claimed, and that is what makes the item cast in
        // onBindViewHolder hold.
        return items.get(position) instanceof DashboardItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty subclass. The parent supplies
        // layout params, but RecyclerView attaches the view itself, so attachToRoot is false.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_dashboard, parent, false)) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        DashboardItem item = (DashboardItem) items.get(position);
        // Throws ClassCastException unless the root view of item_dashboard is a DashboardMenuItem.
        DashboardMenuItem tile = (DashboardMenuItem) holder.itemView;
        tile.setBackgroundResource(item.getOuterImage());
        tile.setInnerIcon(item.getImage());
        tile.setInnerTitle(item.getInnerTitle());
        // Payloads are ignored and the listener is replaced on every bind, so a recycled tile
        // reports the item it shows now.
        tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickItem(item);
            }
        });
    }
}
