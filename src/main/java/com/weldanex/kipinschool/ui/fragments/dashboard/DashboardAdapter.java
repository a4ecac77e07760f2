/*
 * Feeds a RecyclerView with DisplayableItem rows through an adapter-delegates manager. The
 * constructor registers one DashboardAdapterDelegate that carries the click listener. The
 * view-type, view-holder creation and binding callbacks are all forwarded to that manager along
 * with the item list and position.
 */
package com.weldanex.kipinschool.ui.fragments.dashboard;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.weldanex.kipinschool.custom.DashboardAdapterDelegate;
import com.weldanex.kipinschool.custom.models.DisplayableItem;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter {

    private AdapterDelegatesManager<List<DisplayableItem>> delegatesManager;
    /**
     * Kept by reference rather than copied, so later changes to the caller's list are seen here
     * once the adapter is notified.
     */
    private List<DisplayableItem> items;
    private DashboardListener listener;
    
    public interface DashboardListener {
        void onClickItem(DisplayableItem item);
    }
    
    public DashboardAdapter(Activity activity, List<DisplayableItem> items, DashboardListener listener) {
        this.items = items;
        this.listener = listener;
        delegatesManager = new AdapterDelegatesManager<>();
        // The listener goes to the delegate, which builds and binds the row views.
        delegatesManager.addDelegate(new DashboardAdapterDelegate(activity, listener));
    }

    @Override
    public int getItemViewType(int position) {
        // The manager picks the view type by asking its registered delegates which one handles the
        // item at this position.
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes through the whole list so the delegate can read the item at this position.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return items.size();
    }
}
