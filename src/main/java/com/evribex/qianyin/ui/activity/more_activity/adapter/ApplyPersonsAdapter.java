/*
 * Shows applicants as round avatars, loading each person's avatar URL into the row's circular
 * image view through the shared Glide helper. The caller chooses the row layout, which must
 * contain iv_apply_person.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.ApplyPersonsBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplyPersonsAdapter extends CommonAdapter<ApplyPersonsBean.DataBean> {
    private Context mContext;

    public ApplyPersonsAdapter(Context context, int layoutId, List<ApplyPersonsBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ApplyPersonsBean.DataBean dataBean, int position) {
        CircleImageView circleImageView = holder.getView(R.id.iv_apply_person);
        // Only the avatar is bound; no other field of the applicant is shown.
        GlideImageUtil.showImageUrl(mContext, dataBean.getAvatar(), circleImageView, false, 0);
    }

}
