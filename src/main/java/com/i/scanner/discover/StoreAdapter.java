/*
 * Binds a list of DiscoverItem to grid cells built from one layout, each showing an icon, a name
 * and an optional subtitle line. setItems copies the given list into the adapter's own list and
 * redraws every cell. A tap goes through onItemClicked to the single OnItemClickListener, which
 * DiscoverFragment sets to itself. Because the adapter keeps its own copy, the caller's list can
 * change without affecting what is bound until setItems is called again.
 */
package com.i.scanner.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.i.scanner.R;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DiscoverItem> items = new ArrayList<>();

    public StoreAdapter(@NonNull Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(DiscoverItem item);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void onItemClicked(int position, DiscoverItem item, View view) {
        // The size check drops a click whose captured position is past the current list, e.g.
        // after setItems shrank it. The item delivered is the one captured at bind time.
        if (listener != null && items.size() > position) {
            listener.onItemClick(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(context)
                        .inflate(R.layout.item_discover_store_item, parent, false);
        return new StoreViewHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Relies on getItemCount matching this list, so the position is always in range when the
        // RecyclerView asks for it.
        DiscoverItem item = items.get(position);
        if (item == null) {
            return;
        }

        if (holder.getClass().isInstance(StoreViewHolder.class)) {
            return;
        }

        StoreViewHolder viewHolder = (StoreViewHolder) holder;
        viewHolder.logo.setImageResource(item.iconRes);
        viewHolder.name.setText(item.nameRes);
        // Cells are recycled, so both branches must set visibility explicitly. GONE collapses the
        // price line instead of leaving an empty gap.
        if (item.subtitle != null) {
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.price.setText(item.subtitle);
        } else {
            viewHolder.price.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled cell always reports the item it is
        // currently showing, with the position captured at bind time.
        viewHolder.itemView.setOnClickListener((view) -> {
            this.onItemClicked(position, item, view);
        });
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Stores the same item objects, not copies of them. A null argument makes addAll throw
     * NullPointerException after the old contents are already cleared.
     */
    public void setItems(List<DiscoverItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Looks up the three child views once per inflated cell, so binding does not repeat
     * findViewById.
     */
    private class StoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private TextView price;

        public StoreViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.discover_store_item_logo);
            name = itemView.findViewById(R.id.discover_store_item_name);
            price = itemView.findViewById(R.id.discover_store_item_price);
        }
    }
}
