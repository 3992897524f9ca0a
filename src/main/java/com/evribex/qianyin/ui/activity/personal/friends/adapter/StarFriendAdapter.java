/*
 * Binds FriendsBean items to rows of the layout given to the constructor; the CommonAdapter base
 * class calls convert once per row to set the name and load the portrait.
 */
package com.evribex.qianyin.ui.activity.personal.friends.adapter;

import android.content.Context;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.friends.bean.FriendsBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 星标好友 adapter
 */
public class StarFriendAdapter extends CommonAdapter<FriendsBean> {
    private Context mContext;

    public StarFriendAdapter(Context context, int layoutId, List<FriendsBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, FriendsBean friendsBean, int i) {
        holder.setText(R.id.tv_user_name, friendsBean.getName());
        // The cast needs the portrait view with this id in the given layout to be a
        // CircleImageView.
        GlideImageUtil.showImageUrl(mContext,
                friendsBean.getPortrait(),
                (CircleImageView) holder.getView(R.id.iv_user_portrait),
                false,
                0);
    }
}
