/*
 * Binds punch-clock activity summaries into cards. Each card shows a cover of fixed height, a
 * title, the participant count, a creator badge, the clock-way icon and name, the first location,
 * and the first cited tag with the tag total. Taps on the card and on the tag name are reported as
 * adapter positions through OnPunchClockClickListener, and the listener looks the item up itself.
 * Every optional view is set in one branch and hidden or cleared in the other, so recycled cards
 * do not keep earlier data. The price block is always hidden.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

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
import com.evribex.qianyin.ui.activity.more_punch_clock.bean.PunchClockItemBean;
import com.evribex.qianyin.util.DensityUtil;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

/**
 * 打卡列表适配器
 */
public class MorePunchClockAdapter extends RecyclerView.Adapter<MorePunchClockAdapter.MyViewHolder> {
    private final static String TAG = "MorePunchClockAdapter";

    private Context mContext;
    private List<PunchClockItemBean.DataBean> itemData;
    /**
     * This height is computed once in the constructor and reused on every bind.
     */
    private final int mImageViewHeight;
    private OnPunchClockClickListener mOnPunchClockClickListener;

    public MorePunchClockAdapter(Context context, List<PunchClockItemBean.DataBean> data) {
        this.mContext = context;
        this.itemData = data;
        int spanCount = 0;
        int marginDp = 16;
        mImageViewHeight = new DensityUtil().getSmallImageViewHeight(mContext, spanCount, marginDp,9);
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PunchClockItemBean.DataBean dataBean = itemData.get(position);

        //包匀称 其高度会受宽度变化而变化，故给定高度，以至于不管旋转还是什么操作，其高度始终不变
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iconImage.getLayoutParams();
        params.height = mImageViewHeight;
        holder.iconImage.setLayoutParams(params);

        GlideImageUtil.showCornerImage(mContext, dataBean.getCover_pic(),
                holder.iconImage,8,false,false,true,true);
        holder.titleText.setText(dataBean.getName());//名称

        // Concatenating with an empty string turns the count into text, so the CharSequence
        // overload of setText is used.
        holder.signUpCountText.setText(""+dataBean.getParticipants());//参与人数
        holder.modelWayText.setText("人参与");

        // The creator badge and name are set only when a company exists, and cleared otherwise.
        if (dataBean.getCompany() != null){
            holder.authTypeText.setVisibility(View.VISIBLE);
            PunchClockItemBean.DataBean.CompanyBean companyBean = dataBean.getCompany();
            holder.authTypeText.setText(companyBean.getType());//创建者身份：个人，企业，组织

            holder.authorNameText.setText(companyBean.getName());//创建者名称

            // A type other than the three listed leaves the badge background unchanged, so a
            // recycled card keeps the background from its earlier binding.
            switch (companyBean.getType()) {
                case "个人":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_person);
                    break;
                case "企业":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_business);
                    break;
                case "组织":
                    holder.authTypeText.setBackgroundResource(R.drawable.bg_auth_type_orgnazition);
                    break;
            }
        } else {
            holder.authTypeText.setVisibility(View.GONE);
            holder.authorNameText.setText("");
        }

        holder.priceLayout.setVisibility(View.GONE);//打卡消耗
        holder.clockWayLayout.setVisibility(View.VISIBLE);//打卡方式
        // A way value of 2 selects the thumb icon, and any other value selects the scan icon.
        if (dataBean.getWay().getValue() == 2) {//根据way.value不同 状态icon也就不同
            holder.clockWayIcon.setImageResource(R.drawable.ic_thumb);
        }else {
            holder.clockWayIcon.setImageResource(R.drawable.ic_scan);
        }
        holder.clockWayText.setText(dataBean.getWay().getName());//打卡方式名称

        // Only the first location is shown, formatted as city, a middle dot, then name. A null or
        // empty list hides the address line.
        if (dataBean.getLocations() != null && dataBean.getLocations().size() > 0) {//活动地点
            holder.activityAddressText.setVisibility(View.VISIBLE);
            PunchClockItemBean.DataBean.LocationsBean locationsBean = dataBean.getLocations().get(0);
            holder.activityAddressText.setText(locationsBean.getCity() + "·" + locationsBean.getName());
        }else {
            holder.activityAddressText.setVisibility(View.GONE);
        }

        // Only the first tag's name is shown, but the count is the total. For example, three cited
        // tags show the first tag's name and "3个".
        if (dataBean.getCited_tagos() != null && dataBean.getCited_tagos().size() > 0) {
            holder.labelFavourLayout.setVisibility(View.VISIBLE);
            PunchClockItemBean.DataBean.CitedTagosBean citedTagosBean = dataBean.getCited_tagos().get(0);
            holder.labelNameText.setText(citedTagosBean.getName());
            holder.labelCountText.setText(dataBean.getCited_tagos().size() +"个");
        } else {
            holder.labelFavourLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_model_common_small_layout, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(itemView);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and may be NO_POSITION (-1) during removal.
                // Such a tap is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchClockClickListener != null) {
                    mOnPunchClockClickListener.onItemClick(position);
                }
            }
        });
        // The tag name has its own listener. Because a clickable child consumes the tap, tapping
        // it reports onLabelItemClick and not onItemClick.
        viewHolder.labelNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check matches the item-click handler: a tap made while the row is being
                // removed, with no adapter position, is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mOnPunchClockClickListener != null) {
                    mOnPunchClockClickListener.onLabelItemClick(position);
                }
            }
        });
        return viewHolder;
    }

    public void setOnPunchClockClickListener(OnPunchClockClickListener listener) {
        this.mOnPunchClockClickListener = listener;
    }

    /**
     * Both methods receive an adapter position into the list this adapter displays. The
     * implementer reads the item from its own reference to that list.
     */
    public interface  OnPunchClockClickListener {
        void onItemClick(int position);
        void onLabelItemClick(int position);
    }

    /**
     * The views are looked up once per created holder and then reused across binds. The casts must
     * match the view types in item_model_common_small_layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iconImage;
        TextView  activityAddressText;
        TextView  authTypeText;
        TextView  authorNameText;
        TextView  titleText;
        TextView  labelNameText;
        TextView  labelCountText;
        TextView  signUpCountText;
        TextView  modelWayText;
        LinearLayout  itemLayout;
        LinearLayout  priceLayout;
        LinearLayout  clockWayLayout;
        ImageView  clockWayIcon;
        TextView  clockWayText;
        LinearLayout  labelFavourLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);//打卡每项布局
            iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);//活动海报
            activityAddressText = (TextView) itemView.findViewById(R.id.tv_activity_address);//活动地址
            authTypeText = (TextView) itemView.findViewById(R.id.tv_auth_type);//创建者身份类型：个人、企业、组织
            authorNameText = (TextView) itemView.findViewById(R.id.tv_author_name);//创建者名称
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            labelNameText = (TextView) itemView.findViewById(R.id.tv_label_name);
            labelCountText = (TextView) itemView.findViewById(R.id.tv_label_count);
            signUpCountText = (TextView) itemView.findViewById(R.id.tv_sign_up_count);
            modelWayText = (TextView) itemView.findViewById(R.id.tv_model_way);
            priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);//打卡消耗积分：价格
            clockWayLayout = (LinearLayout) itemView.findViewById(R.id.ll_clock_way_layout);//打卡方式
            clockWayIcon = (ImageView) itemView.findViewById(R.id.iv_clock_way);//打卡方式 图标
            clockWayText = (TextView) itemView.findViewById(R.id.tv_clock_way);//打卡方式 名称
            labelFavourLayout = (LinearLayout) itemView.findViewById(R.id.ll_label_favour_layout);//标签，收藏数父布局

        }
    }
}
