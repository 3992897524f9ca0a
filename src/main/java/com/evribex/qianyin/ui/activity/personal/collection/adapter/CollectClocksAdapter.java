/*
 * Binds each collected check-in entry to a RecyclerView row; CommonAdapter calls convert per
 * position. The cover is resized and loaded, the title and participant count are shown with a
 * fixed suffix, and the tag strip is rebuilt from the entry's cited tag names. A tag tap reads the
 * same cited list by tap position to start LabelDetailActivity with that tag's id.
 */
package com.evribex.qianyin.ui.activity.personal.collection.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.personal.collection.bean.ClockCollectListBean;
import com.evribex.qianyin.ui.activity.search.adapter.LabelItemAdapter;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡收藏
 */
public class CollectClocksAdapter extends CommonAdapter<ClockCollectListBean.DataBean> {
    private final int mImageViewHeight;
    private List<String> mTagos = new ArrayList<>();
    private Context mContext;

    public CollectClocksAdapter(Context context, int layoutId, List<ClockCollectListBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        // Height is worked out once here and shared by every row.
        mImageViewHeight = new DensityUtil().getImageViewHeight(mContext, 30, 16, 9);
    }

    @Override
    protected void convert(ViewHolder holder, ClockCollectListBean.DataBean bean, int position) {
        // Requires the icon's parent in the row layout to be a LinearLayout; setting the height on
        // each bind keeps rows inflated from XML at the computed size.
        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) ((ImageView) holder.getView(R.id.iv_icon)).getLayoutParams();
        ivLayoutParams.height = mImageViewHeight;
        ((ImageView) holder.getView(R.id.iv_icon)).setLayoutParams(ivLayoutParams);
        GlideImageUtil.showCornerImage(mContext, bean.getCover_pic(),
                (ImageView) holder.getView(R.id.iv_icon), 8, false, false, true, true);

        holder.setText(R.id.tv_title, bean.getName()); //标题
        // The count is read directly from the entry, not from a nested count object; 8 shows as
        // "8" beside the fixed suffix.
        holder.setText(R.id.tv_persons, "" + bean.getParticipants());
        holder.setText(R.id.tv_show_type, "人参与");


        // The shared list is emptied first so names from the previously bound row don't carry
        // over; null cited tags leave it empty.
        mTagos.clear();
        if (bean.getCited_tagos() != null) {
            for (int i = 0; i < bean.getCited_tagos().size(); i++) {
                mTagos.add(i, bean.getCited_tagos().get(i).getName());
            }
        }
        LabelItemAdapter labelAdapter = new LabelItemAdapter(mContext, mTagos,  holder.<TagFlowLayout>getView(R.id.fl_label));
        holder.<TagFlowLayout>getView(R.id.fl_label).setAdapter(labelAdapter);
        holder.<TagFlowLayout>getView(R.id.fl_label).setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent();
                intent.setClass(mContext, LabelDetailActivity.class);
                intent.putExtra("tago_id", bean.getCited_tagos().get(position).getId());
                mContext.startActivity(intent);
                return false;
            }
        });
    }
}
