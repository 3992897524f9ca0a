/*
 * Binds a list of type beans to grid cells and reuses the convertView when the grid passes one.
 * Each cell shows the bean's name. The bean's item-select flag sets the cell's selected state and
 * also picks one of two text colors. Changing a flag therefore shows only after the grid binds
 * that cell again, for example after notifyDataSetChanged.
 */
package com.evribex.qianyin.widget.window;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.CommonTypeBean;

import java.util.List;

/**
 * Grid cells of ClassifySelectPopupWindow: the type name, highlighted when the type is the
 * selected one.
 */
public class ClassifyAdapter extends BaseAdapter {

    private List<CommonTypeBean.DataBean> mItemData;

    public ClassifyAdapter(List<CommonTypeBean.DataBean> itemData) {
        mItemData = itemData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells and never asks getItem or
        // getView for a position.
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_grid, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_classify_name);
        CommonTypeBean.DataBean bean = mItemData.get(position);
        name.setText(bean.getName());
        name.setSelected(bean.isItemSelect());
        // The color is set on every bind, not only on inflation, because a recycled cell may still
        // carry the color of its previous bean.
        name.setTextColor(parent.getResources().getColor(bean.isItemSelect() ? R.color.color_F5DB44 : R.color.color_404040));
        return convertView;
    }
}
