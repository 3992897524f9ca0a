/*
 * Binds tags cited by a test into list rows. Each row shows the tag name at a fixed pixel size,
 * the organizer's avatar and name, the signature, and a requirements line.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoreLabelAdapter extends CommonAdapter<TestDetailBean.DataBean.CitedTagosBean> {

    private Context mContext;

    /**
     * The sp_15 dimension in pixels, read once in the constructor and reused for every row.
     */
    private final int mSize;

    public MoreLabelAdapter(Context context, int layoutId, List<TestDetailBean.DataBean.CitedTagosBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
        mSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_15);
    }

    @Override
    protected void convert(ViewHolder holder, TestDetailBean.DataBean.CitedTagosBean citedTagosBean, int position) {
        TextView tvLabelName = holder.getView(R.id.tv_label_name);
        // The size is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid being
        // scaled a second time.
        tvLabelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSize);
        holder.setText(R.id.tv_label_name, citedTagosBean.getName());
        // Each cited tag must have a non-null organizer, because getAvatar() and getName() are
        // called on it without a check.
        GlideImageUtil.showImageUrl(mContext, citedTagosBean.getOrganizer().getAvatar(), (CircleImageView) holder.getView(R.id.iv_author_avatar), false, 0);
        holder.setText(R.id.tv_author_name, citedTagosBean.getOrganizer().getName());
        holder.setText(R.id.tv_label_content, citedTagosBean.getSignature());
        // The requirements value is appended after the "标签条件：" prefix by string concatenation.
        holder.setText(R.id.tv_label_condition, "标签条件：" + citedTagosBean.getRequirements());
    }
}
