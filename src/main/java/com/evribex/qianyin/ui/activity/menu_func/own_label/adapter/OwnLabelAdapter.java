/*
 * Renders a list of UserOwnTagosBean.DataBean items as tags in a FlowLayout. For each position it
 * inflates item_own_labels and puts the item's name into tv_label_name. The list goes to the
 * TagAdapter superclass, which decides when getView is called.
 */
package com.evribex.qianyin.ui.activity.menu_func.own_label.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.UserOwnTagosBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class OwnLabelAdapter extends TagAdapter<UserOwnTagosBean.DataBean> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    public OwnLabelAdapter(Context context, List<UserOwnTagosBean.DataBean> dataList) {
        super(dataList);

        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserOwnTagosBean.DataBean item) {
        // Passing the parent gives the item its layout params. attachToRoot is false, which leaves
        // adding the returned view to the caller.
        View view = mLayoutInflater.inflate(R.layout.item_own_labels, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_label_name);
        textView.setText(item.getName());

        return view;
    }

}
