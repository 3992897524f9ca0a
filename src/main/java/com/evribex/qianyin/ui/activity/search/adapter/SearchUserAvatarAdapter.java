/*
 * Shows users from a search result as a row of avatar cells, each with a name and a badge that
 * appears only for signers, and caps the row at five cells however many users the list holds.
 * onCreateViewHolder inflates a cell and attaches one click handler per holder, and
 * onBindViewHolder fills it from the user at that position. A click is passed on as an adapter
 * position to whatever OnSearchUserItemClickListener is stored when the click happens.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 搜索用户列表的头像适配器
 */
public class SearchUserAvatarAdapter extends RecyclerView.Adapter<SearchUserAvatarAdapter.UserViewHolder> {
    /**
     * Held by reference, not copied; a null list makes the adapter report zero items.
     */
    private List<SearchResultBean.DataBean.UserBean> itemData;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnSearchUserItemClickListener mOnSearchUserItemClickListener;

    public SearchUserAvatarAdapter(Context context, List<SearchResultBean.DataBean.UserBean> item) {
        mContext = context;
        itemData = item;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (itemData == null) {
            return count;
        }
//        只显示5个
        count = itemData.size() > 5 ? 5 : itemData.size();
        return count;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        SearchResultBean.DataBean.UserBean userBean = itemData.get(position);
        GlideImageUtil.showImageUrl(mContext, userBean.getAvatar(), holder.userAvatar, false, 0);
        holder.userName.setText(userBean.getName());
        // Both branches set visibility, so a recycled cell that last showed a signer does not keep
        // the badge.
        holder.signerIcon.setVisibility(userBean.isIs_signer() == true ? View.VISIBLE:View.GONE);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_user_avatar, parent, false);
        final UserViewHolder viewHolder = new UserViewHolder(view);
        // The handler is attached once per holder at creation rather than on every bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchUserItemClickListener != null) {
                    // The position is read at click time because the holder may now show another
                    // item; NO_POSITION, as for an item being removed, drops the click.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnSearchUserItemClickListener.onItemClick(pos);
                }
            }
        });
        return viewHolder;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        CircleImageView userAvatar;
        ImageView signerIcon;

        public UserViewHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.tv_signer_auth_name);
            userAvatar = (CircleImageView) itemView.findViewById(R.id.iv_signer_auth_avatar);
            signerIcon = (ImageView) itemView.findViewById(R.id.iv_is_signer);
        }
    }

    /**
     * May be set before or after cells exist, since the click handler reads this field when a
     * click happens.
     */
    public void setOnSearchUserItemClickListener(OnSearchUserItemClickListener onSearchUserItemClickListener) {
        mOnSearchUserItemClickListener = onSearchUserItemClickListener;
    }

    /**
     * 搜索列表中条目的点击事件
     */
    public interface OnSearchUserItemClickListener {
        void onItemClick(int pos);
    }
}
