/*
 * Feeds tag name strings into a zhy TagFlowLayout, showing at most the first two and inflating one
 * item_find_labels view per shown string with that string as its text.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LabelItemAdapter extends TagAdapter<String> {
    private final LayoutInflater mLayoutInflater;
    private  TagFlowLayout mTagFlowLayout;

    private List<String> datas;

    public LabelItemAdapter(Context context, List<String> datas, TagFlowLayout mTagFlowLayout) {
        super(datas);
        this.datas=datas;
        mLayoutInflater= LayoutInflater.from(context);
        this.mTagFlowLayout=mTagFlowLayout;
    }

    @Override
    public int getCount() {
        // Caps the count at two: null gives 0, one tag gives 1, five tags give 2, so getView is
        // only asked for positions 0 and 1.
        return datas == null ? 0: datas.size() > 2 ? 2: datas.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // Inflates against the stored flow layout rather than the parent argument, with
        // attachToRoot false so the view takes layout params from it and is returned unattached.
        View view = mLayoutInflater.inflate(R.layout.item_find_labels, mTagFlowLayout, false);
        TextView labelNameView = (TextView) view.findViewById(R.id.tv_label_name);
        labelNameView.setText(bean);
        return view;
    }

}
