/*
 * Feeds theme items to an AdapterView, filling each cell with an icon, a name and a description
 * taken from the list passed to the constructor. The adapter keeps the caller's list itself rather
 * than a copy of it. getView reuses a recycled cell through the holder stored in its tag, and
 * otherwise inflates a new cell and caches its three child views.
 */
package com.evribex.qianyin.ui.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.fragment.home.bean.BigThemeItemBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class BigThemeAdapter extends BaseAdapter {
    private List<BigThemeItemBean.DataBean> itemData;
    private Context mContext;

    public BigThemeAdapter(Context mContext, List<BigThemeItemBean.DataBean> themeData) {
        this.mContext = mContext;
        itemData = themeData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no cells instead of failing on size().
        return (itemData == null ? 0 : itemData.size());
    }

    @Override
    public Object getItem(int position) {
        return itemData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.layout_theme_item, null);
            holder = new ViewHolder();
            holder.themeBg = (ImageView) convertView.findViewById(R.id.iv_theme_bg);
            holder.themeName = (TextView) convertView.findViewById(R.id.tv_theme_name);
            holder.themeLabel = (TextView) convertView.findViewById(R.id.tv_theme_label);
            // Storing the holder as the tag lets a recycled convertView skip the three
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three views are rewritten on every call, so a reused cell shows only this position's
        // data.
        GlideImageUtil.showImageUrl(mContext, itemData.get(position)
                                                      .getIcon(), holder.themeBg, false, 0);
        holder.themeName.setText(itemData.get(position)
                                         .getName());
        holder.themeLabel.setText(itemData.get(position)
                                          .getDescription());
        return convertView;
    }

    /**
     * 视图容器类
     */
    class ViewHolder {
        ImageView themeBg;
        TextView themeName;
        TextView themeLabel;
    }
}
