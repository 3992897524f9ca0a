/*
 * Draws each person in a grid cell as a name plus an avatar loaded by URL into a circular image
 * view. It keeps the context for the image loader and leaves the list to the base adapter.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PersonsAdapter extends CommonAdapter<PersonsBean.DataBean> {

    private Context mContext;
    public PersonsAdapter(Context context, int layoutId, List<PersonsBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext=context;
    }

    @Override
    protected void convert(ViewHolder holder, PersonsBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_member_name,dataBean.getName());
        // The view is cast to CircleImageView, so iv_member_portrait in the item layout must be
        // that type or binding throws ClassCastException.
        GlideImageUtil.showImageUrl(mContext, dataBean.getAvatar(), (CircleImageView) holder.getView(R.id.iv_member_portrait), false, 0);
    }
}
