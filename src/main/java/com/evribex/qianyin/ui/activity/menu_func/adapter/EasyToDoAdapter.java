/*
 * Binds one to-do item per RecyclerView row. convert loads the item's image with partly rounded
 * corners and sets the title. It builds a TagAdapter over the item's label list, so each label
 * becomes an inflated item_find_labels view inside the row's TagFlowLayout. It then writes the
 * participant count as colored HTML followed by a fixed suffix. The context kept by the
 * constructor is passed to the image loader on every bind.
 */
package com.evribex.qianyin.ui.activity.menu_func.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.EasyToDoBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class EasyToDoAdapter extends CommonAdapter<EasyToDoBean> {

    private Context mContext;

    public EasyToDoAdapter(Context context, int layoutId, List<EasyToDoBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, EasyToDoBean easyToDoBean, int position) {

        //正常情况下不全的圆角
        GlideImageUtil.showCornerImage(mContext,easyToDoBean.getImage(),(ImageView) holder.getView(R.id.iv_image),5,false,false,true,true);
        holder.setText(R.id.tv_title, easyToDoBean.getTitle());
        // A new adapter is created on every bind, so a recycled row always shows the labels of the
        // item now at this position and not those of the previous one.
        TagAdapter labelAdapter = new TagAdapter<String>(easyToDoBean.getLabelName()) {
            @Override
            public View getView(FlowLayout flowLayout, int position, String labelName) {
                // The view is inflated with the flow layout as parent but attachToRoot false, so
                // it gets matching layout params without being added; the tag layout adds the
                // returned view itself.
                View view = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.item_find_labels, (TagFlowLayout) holder.getView(R.id.fl_label), false);
                TextView tvLabelName = (TextView) view.findViewById(R.id.tv_label_name);
                tvLabelName.setText(labelName);
                return view;
            }
        };
        TagFlowLayout tagFlowLayout = holder.getView(R.id.fl_label);
        tagFlowLayout.setAdapter(labelAdapter);
        ((TextView) holder.getView(R.id.tv_persons)).setText(Html.fromHtml("<font color=\"#FF2929\">" + easyToDoBean.getPersons() + "</font>人参与"));
    }
}
