/*
 * Fills a RecyclerView of challenge cards, each with a cover image of a fixed height, a title, a
 * participant count, a publisher name with a colored type badge and a summary of the first cited
 * tag. Click listeners are attached once per holder in onCreateViewHolder. They report the
 * holder's current adapter position to a single registered OnChallengeItemClickListener, which
 * maps it back to its own data. onBindViewHolder resets the count, publisher and tag parts when
 * their data is absent, because holders are reused across items.
 */
package com.evribex.qianyin.ui.activity.more_challenge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_challenge.bean.ChallengeItemBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

/**
 * 更多发现的更多挑战
 */

public class MoreChallengeAdapter extends RecyclerView.Adapter<MoreChallengeAdapter.MyViewHolder> {

    private static final String TAG = "MorePunchClockAdapter";

    private Context mContext;

    private final int mImageViewHeight;
    private List<ChallengeItemBean.DataBean> itemData;

    private OnChallengeItemClickListener mOnChallengeItemClickListener;

    public MoreChallengeAdapter(Context context, List<ChallengeItemBean.DataBean> itemData) {
        this.mContext = context;

        this.itemData = itemData;

        // The cover height is computed once here by DensityUtil and reused for every row instead
        // of being worked out on each bind.
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(this.mContext, 0, 16, 9);
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ChallengeItemBean.DataBean bean = itemData.get(position);

        // The cast requires the icon's layout params to be FrameLayout params; any other parent
        // type would throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);

        GlideImageUtil.showCornerImage(mContext, bean.getCover_pic(),
                holder.icon,
                8,
                false,
                false,
                true,
                true);
        holder.title.setText(bean.getName());

        if (bean.getCount() != null) {
            ChallengeItemBean.DataBean.CountBean countBean = bean.getCount();
            // Appending an empty string turns the count into text. Passing an int to setText would
            // instead be read as a string resource id.
            holder.signUpCount.setText(countBean.getParticipants() + "");
            holder.modelWay.setText("人挑战");
        } else {
            holder.signUpCount.setText("");
            holder.modelWay.setText("");
        }

        if (bean.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);

            ChallengeItemBean.DataBean.CompanyBean companyBean = bean.getCompany();
            holder.authType.setText(companyBean.getType());
            holder.authorName.setText(companyBean.getName());

            // Only the three known publisher types set a badge background. Any other type leaves
            // whatever background the view already had.
            switch (companyBean.getType()) {
                case "个人":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "企业":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
                case "组织":
                    holder.authType.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        } else {
            holder.authType.setVisibility(View.GONE);
            holder.authorName.setText("");
        }

        // The price section is hidden on every challenge row.
        holder.priceLayout.setVisibility(View.GONE);

        //绑定标签数据
        if (bean.getCited_tagos() != null && bean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            holder.labelName.setText(bean.getCited_tagos().get(0).getName());
            holder.labelCount.setText(bean.getCited_tagos().size() + "个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_model_common_small_layout, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, so it
                // follows inserts and removals. NO_POSITION means the item is gone or its layout
                // is pending, and the click is then ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnChallengeItemClickListener != null) {
                    mOnChallengeItemClickListener.onItemClick(position);
                }
            }
        });
        holder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same position check as the row click but routes taps on the tag name to
                // onLabelItemClick.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnChallengeItemClickListener != null) {
                    mOnChallengeItemClickListener.onLabelItemClick(position);
                }
            }
        });
        return holder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView icon;
        TextView activityAddress;
        TextView authType;
        TextView authorName;
        TextView title;
        TextView labelName;
        TextView labelCount;
        TextView signUpCount;
        TextView modelWay;
        LinearLayout priceLayout;
        LinearLayout labelFavourLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            activityAddress = (TextView) itemView.findViewById(R.id.tv_activity_address);
            authType = (TextView) itemView.findViewById(R.id.tv_auth_type);
            authorName = (TextView) itemView.findViewById(R.id.tv_author_name);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            labelName = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCount = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCount = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modelWay = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);
        }
    }

    /**
     * Only one listener is held. Setting another replaces it, and null turns off both callbacks.
     */
    public void setOnChallengeItemClickListener(OnChallengeItemClickListener onChallengeItemClickListener) {
        mOnChallengeItemClickListener = onChallengeItemClickListener;
    }

    /**
     * Both callbacks receive an adapter position rather than an item, so the caller resolves it
     * against the list it gave the adapter.
     */
    public interface OnChallengeItemClickListener {
        void onItemClick(int position);
        void onLabelItemClick(int position);
    }
}
