/*
 * Keeps one list of items and one inflater per adapter; subclasses read items through getItem when
 * binding, and the count always follows the list.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items of type T: holds the items and the inflater for the rows;
 * subclasses create and bind the rows.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Activity context;
    protected final LayoutInflater inflater;
    /**
     * Never null: it starts empty, and setData turns null into a new empty list.
     */
    protected List<T> dataList = new ArrayList<>();

    public BaseRecyclerAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /** Replaces the items; the caller refreshes the list. A null list empties it. */
    public void setData(@Nullable List<T> data) {
        // The given list is kept, not copied, so later changes to it show in the adapter.
        dataList = data == null ? new ArrayList<>() : data;
    }

    /** The item at [position], or null when there is none. */
    @Nullable
    public T getItem(int position) {
        // E.g. RecyclerView.NO_POSITION (-1), or a position equal to the size, gives null.
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
