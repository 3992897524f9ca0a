/*
 * Gives a recycling pager adapter the view-holder pattern over a fixed list: getCount is the list
 * size, and getView either creates a holder through the subclass and tags its root view with it,
 * or takes the holder back from a recycled view's tag. Every call then binds the position through
 * the subclass and returns the holder's root view.
 */
package com.evribex.qianyin.browse_pic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewHolderRecyclingPagerAdapter<VH extends ViewHolderRecyclingPagerAdapter.RCViewHolder, T>
        extends RecyclingPagerAdapter {

    private Context mContext;
    private List<T> mList;
    private LayoutInflater mInflater;

    public ViewHolderRecyclingPagerAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list is not copied, so changes made by the caller to it show up here.
        return mList.size();
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public List<T> getDatas() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        VH holder;
        // Only views this adapter created carry a holder tag, so a recycled view must come from
        // this adapter or the cast below fails.
        if (convertView == null) {
            holder = onCreateViewHolder(container, position);
            holder.rootView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }

        // Binding runs on fresh and reused holders alike, so onBindViewHolder must reset every
        // piece of per-item state.
        onBindViewHolder(holder, position);
        return holder.rootView;
    }

    public View inflate(int resId, ViewGroup container) {
        // Passing false uses the container only for layout parameters and leaves adding the view
        // to the caller.
        return mInflater.inflate(resId, container, false);
    }

    public abstract VH onCreateViewHolder(ViewGroup container, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public static class RCViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public RCViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

}
