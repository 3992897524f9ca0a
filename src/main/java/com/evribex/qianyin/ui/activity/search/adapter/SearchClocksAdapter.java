/*
 * Shows at most the first four clock-in search results in a RecyclerView, each as a small card
 * with a cover image, title, participant count, publisher badge, clock-in method, first location
 * and first cited tag. The cover height is computed once in the constructor and applied on every
 * bind, so all cards match. Click listeners are attached once per holder in onCreateViewHolder. At
 * click time they read the holder's current adapter position and pass it to the listener given to
 * setOnPunchClockClickListener. That position indexes the same list the constructor received,
 * which is kept by reference, so the adapter must be notified after that list changes.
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

/**
 * 综合搜索结果的打卡的adapter
 */

public class SearchClocksAdapter extends RecyclerView.Adapter<SearchClocksAdapter.MyViewHolder> {

    private static final String TAG = "MorePunchClockAdapter";
    /**
     * Kept by reference and may be null; getItemCount then returns zero, so onBindViewHolder never
     * reads it.
     */
    private java.util.List<SearchResultBean.DataBean.ClocksBean> itemData;
    private Context mContext;
    /**
     * May stay null, in which case both click handlers do nothing.
     */
    private OnPunchClockClickListener mOnPunchClockClickListener;
    /**
     * Computed once from the context rather than on every bind.
     */
    private final int mImageViewHeight;

    public SearchClocksAdapter(Context context, List<SearchResultBean.DataBean.ClocksBean> mData) {
        mContext = context;
        itemData = mData;
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext, 0, 16, 10);
    }

    /**
     * Caps the visible rows at four: 7 clocks give 4 rows, 3 give 3, and null gives 0. Items after
     * the fourth are never bound.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (itemData == null) {
            count = 0;
        } else if (itemData.size() <= 4) {
            count = itemData.size();
        } else {
            count = 4;
        }
        return count;
    }

    /**
     * Holders are recycled, so every optional view is set on both branches below; otherwise a card
     * could keep the badge, address or tag of an item shown in it earlier.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SearchResultBean.DataBean.ClocksBean dataBean = itemData.get(position);
        //根据屏幕宽高，动态设置高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.icon.getLayoutParams();
        // The cast above requires the icon's parent in item_model_common_small_layout to be a
        // FrameLayout. A different parent type throws ClassCastException here.
        layoutParams.height = mImageViewHeight;
        holder.icon.setLayoutParams(layoutParams);
        GlideImageUtil.showCornerImage(mContext, dataBean.getCover_pic(), holder.icon, 8, false, false, true, true);
        holder.title.setText(dataBean.getName());
        // Concatenating with an empty string turns the count into text. Without it, setText would
        // take an int as a string resource id.
        holder.signUpCount.setText("" + dataBean.getParticipants());
        holder.modelWay.setText("人参与");
        // The badge text is the company type string. Its background is picked by matching that
        // string exactly against the three cases below.
        if (dataBean.getCompany() != null) {
            holder.authType.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.ClocksBean.CompanyBean company = dataBean.getCompany();
            holder.authType.setText(company.getType());
            holder.authorName.setText(company.getName());
            switch (company.getType()) {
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
            // The publisher texts are cleared so a recycled card shows no earlier publisher.
            holder.authType.setVisibility(View.GONE);
            holder.authType.setText("");
            holder.authorName.setText("");
        }
        // The layout is shared with SearchTestsAdapter, so this card hides the price row and shows
        // the clock-way row explicitly.
        holder.priceLayout.setVisibility(View.GONE);
        holder.clockWayLayout.setVisibility(View.VISIBLE);
        // A way value of 2 selects the thumb icon and any other value selects the scan icon. The
        // label text comes from the way's name in both cases.
        if (dataBean.getWay().getValue() == 2) {
            holder.clockWayIcon.setImageResource(R.drawable.ic_thumb);
        } else {
            holder.clockWayIcon.setImageResource(R.drawable.ic_scan);
        }
        holder.clockWay.setText(dataBean.getWay().getName());
        // Only the first location is shown, as city and name joined by "·". For example, city "A"
        // with name "B" gives "A·B".
        if (dataBean.getLocations() != null && dataBean.getLocations().size() > 0) {
            holder.activityAddress.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.ClocksBean.LocationsBean locationsBean = dataBean.getLocations().get(0);
            holder.activityAddress.setText(locationsBean.getCity() + "·" + locationsBean.getName());
        } else {
            holder.activityAddress.setVisibility(View.GONE);
        }
        // Shows the first cited tag's name and the total tag count with a "个" suffix. Three tags
        // give the first tag's name and "3个".
        if (dataBean.getCited_tagos() != null && dataBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            SearchResultBean.DataBean.ClocksBean.CitedTagosBean cited_tagos = dataBean.getCited_tagos().get(0);
            holder.labelName.setText(cited_tagos.getName());
            holder.labelCount.setText(dataBean.getCited_tagos().size() + "个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }


    }


    /**
     * Listeners are attached here, not in onBindViewHolder, so a recycled holder never gains
     * duplicate listeners. The position is read at click time, so it stays correct after items
     * move.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_common_small_layout, parent, false));
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while an update is
                // pending. Such a click is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchClockClickListener != null) {
                    mOnPunchClockClickListener.onItemClick(adapterPosition);
                }
            }
        });
        // The tag name has its own listener. It passes the card's position, not an index into the
        // tag list.
        viewHolder.labelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchClockClickListener != null) {
                    mOnPunchClockClickListener.onLabelItemClick(adapterPosition);
                }
            }
        });

        return viewHolder;
    }

    /**
     * The field is read at click time, so replacing or clearing the listener also affects holders
     * that already exist.
     */
    public void setOnPunchClockClickListener(OnPunchClockClickListener onPunchClockListener) {
        mOnPunchClockClickListener = onPunchClockListener;

    }

    /**
     * Looks up each child view by id once per inflated card, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        ImageView icon;
        TextView activityAddress;
        TextView authType;
        TextView authorName;
        TextView title;
        TextView signUpCount;
        TextView labelName;
        TextView labelCount;
        TextView modelWay;
        LinearLayout priceLayout;
        LinearLayout clockWayLayout;
        ImageView clockWayIcon;
        TextView clockWay;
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
            clockWayLayout = (LinearLayout) itemView.findViewById(R.id.ll_clock_way_layout);
            clockWayIcon = (ImageView) itemView.findViewById(R.id.iv_clock_way);
            clockWay = (TextView) itemView.findViewById(R.id.tv_clock_way);
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);

        }

    }

    /**
     * Both callbacks receive adapter positions into the constructor's list. Because of the
     * four-row cap, these are between 0 and 3.
     */
    public interface OnPunchClockClickListener {
        /**
         * 打卡点击事件
         *
         * @param position
         */
        void onItemClick(int position);

        /**
         * 标签click事件
         *
         * @param position
         */
        void onLabelItemClick(int position);
    }
}
