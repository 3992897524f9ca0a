/*
 * Renders challenge search results as cards, at most four, with the same holder shape and click
 * wiring as the event adapter but a different card layout. Binding fills cover, title, participant
 * count with its suffix, organiser badge and first cited tag, and hides the price block every
 * time. Taps on the card and on the label name go to an optional listener with the row's current
 * adapter position, which is checked for NO_POSITION before the listener is consulted. Empty
 * branches hide or clear their views because holders are reused.
 */
package com.evribex.qianyin.ui.activity.search.adapter;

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
import com.evribex.qianyin.ui.activity.search.bean.SearchResultBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class SearchChallengeAdapter extends RecyclerView.Adapter<SearchChallengeAdapter.MyViewHolder> {

    private static final String TAG = "MorePunchClockAdapter";
    /**
     * Cover height shared by every row, computed once at construction.
     */
    private final int mImageViewHeight;

    /**
     * Both callbacks receive the adapter position, which indexes the constructor's list while it
     * is unchanged.
     */
    public interface OnChallengeItemClickListener {
        void onItemClick(int position);

        void onLabelItemClick(int position);
    }

    private Context mContext;
    private List<SearchResultBean.DataBean.ChallengeBean> itemData;
    private OnChallengeItemClickListener mOnChallengeItemClickListener;

    public SearchChallengeAdapter(Context context,
                                  List<SearchResultBean.DataBean.ChallengeBean> searchChallengeBeenList) {
        this.mContext = context;
        this.itemData = searchChallengeBeenList;
        DensityUtil densityUtil = new DensityUtil();
        // The DensityUtil instance is needed only here, so no field keeps it.
        mImageViewHeight = densityUtil.getSmallImageViewHeight(mContext, 0, 16, 10);
    }

    @Override
    public int getItemCount() {
        // Same cap of four: null gives 0, 3 challenges give 3, 10 give 4.
        return itemData == null ? 0 : itemData.size() > 4 ? 4 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SearchResultBean.DataBean.ChallengeBean challengeBean = itemData.get(position);
        // The holder's own params are edited so other FrameLayout attributes stay as inflated;
        // only the height changes.
        FrameLayout.LayoutParams imageViewLp = (FrameLayout.LayoutParams) holder.iconView.getLayoutParams();
        imageViewLp.height = mImageViewHeight;
        holder.iconView.setLayoutParams(imageViewLp);
        GlideImageUtil.showCornerImage(mContext,
                challengeBean.getCover_pic(), holder.iconView, 8,
                false, false, true, true);
        holder.titleView.setText(challengeBean.getName());
        // Without count data the view is cleared rather than left with a reused row's number.
        if (challengeBean.getCount() != null) {
            SearchResultBean.DataBean.ChallengeBean.CountBean countBean =
                    challengeBean.getCount();
            // Appending "" picks the CharSequence overload, so the value is shown as text rather
            // than looked up as a resource id.
            holder.signUpCountView.setText(countBean.getParticipants() + "");
        } else {
            holder.signUpCountView.setText("");
        }
        // Suffix shown after the participant count.
        holder.modeWayView.setText("人挑战");
        // With a company the badge and name are shown; without one the badge is gone and the name
        // cleared, so a reused holder never keeps the previous challenge's organiser.
        if (challengeBean.getCompany() != null) {
            holder.authTypeView.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.ChallengeBean.CompanyBean company = challengeBean.getCompany();
            holder.authTypeView.setText(company.getType());
            holder.authorNameView.setText(company.getName());
            String type = company.getType();
            // Picks the badge background for the three known organiser types; any other text
            // leaves the current background unchanged.
            switch (type) {
                case "个人":
                    holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "企业":
                    holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
                case "组织":
                    holder.authTypeView.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        } else {
            holder.authTypeView.setVisibility(View.GONE);
            holder.authorNameView.setText("");
        }
        // Hidden on every bind since challenge cards carry no price.
        holder.priceLayout.setVisibility(View.GONE);
        if (challengeBean.getCited_tagos() != null && challengeBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.ChallengeBean.CitedTagosBean citedTagosBean =
                    challengeBean.getCited_tagos().get(0);
            holder.labelNameView.setText(citedTagosBean.getName());
            // The count is the size of the delivered cited list, e.g. a list of 3 shows 3 followed
            // by the unit character.
            holder.labelCountView.setText(challengeBean.getCited_tagos().size() + "个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_model_common_small_layout must define every id the holder looks up, including the
        // address and price ids.
        final MyViewHolder holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_model_common_small_layout, parent, false));
        // Set once per holder; the position is resolved at tap time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is checked before the listener, so a stale row returns early even
                // when a listener is set.
                int itemPosition = holder.getAdapterPosition();
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnChallengeItemClickListener != null) {
                    mOnChallengeItemClickListener.onItemClick(itemPosition);
                }
            }
        });
        // Separate target so a tap on the label name reports a label click instead of an item
        // click.
        holder.labelNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int labelPosition = holder.getAdapterPosition();
                if (labelPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnChallengeItemClickListener != null) {
                    mOnChallengeItemClickListener.onLabelItemClick(labelPosition);
                }
            }
        });
        return holder;
    }

    /**
     * Caches the card's child views once per inflated layout so each bind avoids repeated
     * findViewById lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout itemLayout;
        private final ImageView iconView;
        private final TextView addressView;
        private final TextView authTypeView;
        private final TextView authorNameView;
        private final TextView titleView;
        private final TextView labelNameView;
        private final TextView labelCountView;
        private final TextView signUpCountView;
        private final TextView modeWayView;
        private final LinearLayout priceLayout;
        private final LinearLayout labelFavourLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            addressView = (TextView) itemView.findViewById(R.id.tv_activity_address);
            authTypeView = (TextView) itemView.findViewById(R.id.tv_auth_type);
            authorNameView = (TextView) itemView.findViewById(R.id.tv_author_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            labelNameView = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCountView = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCountView = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modeWayView = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);
        }
    }

    /**
     * Taps read the field when they happen, so a listener set after binding still receives them
     * and null stops delivery.
     */
    public void setOnChallengeItemClickListener(OnChallengeItemClickListener onChallengeItemClickListener) {
        this.mOnChallengeItemClickListener = onChallengeItemClickListener;
    }
}
