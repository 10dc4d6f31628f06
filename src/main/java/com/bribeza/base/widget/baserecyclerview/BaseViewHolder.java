/*
 * Wraps a row view and keeps the ViewGroup it was created for, so subclasses can reach the list
 * alongside the row.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseRecyclerAdapter list, knowing the list it sits in.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    protected final ViewGroup parentView;

    public BaseViewHolder(View itemView, ViewGroup parent) {
        super(itemView);
        this.parentView = parent;
    }
}
