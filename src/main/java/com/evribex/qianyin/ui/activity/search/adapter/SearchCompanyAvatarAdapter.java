/*
 * Shows up to five company search results as a row of circular avatars with names. The inflater is
 * created once in the constructor and reused for each holder. A click anywhere on an item passes
 * the holder's current adapter position to the listener set through
 * setOnSearchCompanyItemClickListener. That position indexes the list the constructor received.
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

public class SearchCompanyAvatarAdapter extends RecyclerView.Adapter<SearchCompanyAvatarAdapter.UserViewHolder> {

    /**
     * Kept by reference and may be null; a null list shows no items.
     */
    private List<SearchResultBean.DataBean.CompanyBean> itemData;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    private OnSearchCompanyItemClickListener mOnSearchCompanyItemClickListener;


    public SearchCompanyAvatarAdapter(Context context, List<SearchResultBean.DataBean.CompanyBean> mData) {
        mContext = context;
        itemData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Caps the visible items at five: 8 companies give 5, 2 give 2, and null gives 0.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (itemData == null) {
            count = 0;
        } else if (itemData.size() <= 5) {
            count = itemData.size();
        } else {
            count = 5;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        SearchResultBean.DataBean.CompanyBean dataBean = itemData.get(position);
        GlideImageUtil.showImageUrl(mContext, dataBean.getAvatar(), holder.signerAuthAvatar, false, 0);
        holder.signerAuthName.setText(dataBean.getName());
        // The indicator icon in item_search_user_avatar is hidden for every company.
        holder.signerIcon.setVisibility(View.GONE);
    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_search_user_avatar, parent, false);
        final UserViewHolder viewHolder = new UserViewHolder(view);
        // The click is ignored when no listener is set, or when the position is NO_POSITION (-1)
        // while an update is pending. The listener is checked first, so the position is only read
        // when someone will receive it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchCompanyItemClickListener != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnSearchCompanyItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
        return viewHolder;
    }

    public void setOnSearchCompanyItemClickListener(OnSearchCompanyItemClickListener clickListener) {
        mOnSearchCompanyItemClickListener = clickListener;
    }

    /**
     * Caches the name, avatar and indicator views once per inflated item.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {

        TextView signerAuthName;
        CircleImageView signerAuthAvatar;
        ImageView signerIcon;


        public UserViewHolder(View itemView) {
            super(itemView);
            signerAuthName = (TextView) itemView.findViewById(R.id.tv_signer_auth_name);
            signerAuthAvatar = (CircleImageView) itemView.findViewById(R.id.iv_signer_auth_avatar);
            signerIcon = (ImageView) itemView.findViewById(R.id.iv_is_signer);
        }

    }

    /**
     * Receives an adapter position into the constructor's list, between 0 and 4.
     */
    public interface OnSearchCompanyItemClickListener {
        void onItemClick(int adapterPosition);
    }
}
