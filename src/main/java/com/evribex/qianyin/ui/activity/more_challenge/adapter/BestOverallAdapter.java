/*
 * Binds a list of top-ranked entries into a BaseAdapter-backed list, one avatar per row. getView
 * inflates the row layout only when no recycled view is supplied, and stores a ViewHolder as the
 * view's tag so later reuses skip findViewById. It then passes each entry's user avatar URL to
 * GlideImageUtil.
 */
package com.evribex.qianyin.ui.activity.more_challenge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 最佳总榜
 */

public class BestOverallAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChallengeDetailBean.DataBean.TopsBean> itemData;

    private final LayoutInflater mLayoutInflater;

    public BestOverallAdapter(Context context, List<ChallengeDetailBean.DataBean.TopsBean> itemData) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        this.itemData = itemData;
    }

    @Override
    public int getCount() {
        // Returns the list size, and an empty list yields 0. The list must be non-null, because
        // size() is called on it directly.
        return itemData.size() > 0 ? itemData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return itemData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.layout_best_overall_item, null);
            holder = new ViewHolder();

            holder.avatar = (CircleImageView) view.findViewById(R.id.iv_best_overall);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled view always carries the ViewHolder that was set as its tag when it was
            // first inflated.
            holder = (ViewHolder) view.getTag();
        }

        // The avatar is reloaded on every call, so a reused row always shows the current entry's
        // user.
        GlideImageUtil.showImageUrl(mContext,itemData.get(position).getUser().getAvatar(), holder.avatar, false, 0);
        return view;
    }

    class ViewHolder {
        CircleImageView avatar;
    }
}
