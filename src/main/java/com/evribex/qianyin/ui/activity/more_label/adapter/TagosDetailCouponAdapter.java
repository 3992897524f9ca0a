/*
 * Renders a list of coupons, styling each row from its qualification status and choosing the
 * value, discount or free badge from its type. Click handling is set up once per holder in
 * onCreateViewHolder. It reads the holder's current adapter position at click time, so it follows
 * whatever item the holder is bound to. The row tap and the action button both report to one
 * listener, along with the flag set by setIsCouponCanReceive. The button reaches the listener only
 * for status 13.
 */
package com.evribex.qianyin.ui.activity.more_label.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_label.bean.TagosDetailBean;
import com.evribex.qianyin.util.GlideImageUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TagosDetailCouponAdapter extends RecyclerView.Adapter<TagosDetailCouponAdapter.SubViewHolder> {

    private Context mContext;
    private OnCouponHandleClickListener mOnCouponHandleClickListener;
    private List<TagosDetailBean.DataBean.CouponsBean.ItemsBeanX> mItemData;
    /**
     * Starts as true and is not read while binding; it is only passed through to the listener
     * callbacks.
     */
    private boolean isCanReceive = true;

    public TagosDetailCouponAdapter(Context context, List<TagosDetailBean.DataBean.CouponsBean.ItemsBeanX> mItemData) {
        this.mContext = context;
        this.mItemData = mItemData;
    }

    public void setIsCouponCanReceive(boolean isCouponCanReceive) {
        this.isCanReceive = isCouponCanReceive;
        notifyDataSetChanged();
    }

    /**
     * Applied only for status 5. It greys out both coupon halves and the divider line, shows the
     * stamp image and hides the action button.
     */
    private void initCouponExpired(SubViewHolder viewHolder, TagosDetailBean.DataBean.CouponsBean.ItemsBeanX itemsBeanX, int position) {
        viewHolder.couponLeft.setBackgroundResource(R.drawable.coupon_left_useless);
        viewHolder.couponLine.setBackgroundColor(mContext.getResources().getColor(R.color.color_c8c8c8));
        viewHolder.couponRight.setBackgroundResource(R.drawable.coupon_left_useless);
        viewHolder.couponState.setVisibility(View.VISIBLE);
        viewHolder.couponState.setImageResource(R.mipmap.ic_yishixiao);
        viewHolder.useCoupon.setVisibility(View.GONE);

    }

    /**
     * Used for every status other than 5; the state stamp is hidden here.
     */
    private void initCouponUsable(SubViewHolder viewHolder, TagosDetailBean.DataBean.CouponsBean.ItemsBeanX itemsBeanX, int position) {
        viewHolder.couponState.setVisibility(View.GONE);
        viewHolder.couponLeft.setBackgroundResource(R.drawable.coupon_left_useable);
        viewHolder.couponLine.setBackgroundColor(Color.parseColor("#F5DB44"));
        viewHolder.couponRight.setBackgroundResource(R.drawable.coupon_left_useable);
        // The button stays hidden here; onBindViewHolder shows it afterward only for status 13 or
        // 14.
        viewHolder.useCoupon.setVisibility(View.GONE);
    }

    public void setOnCouponHandleClickListener(OnCouponHandleClickListener onCouponHandleClickListener) {
        mOnCouponHandleClickListener = onCouponHandleClickListener;
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(SubViewHolder viewHolder, int position) {
        TagosDetailBean.DataBean.CouponsBean.ItemsBeanX itemsBeanX = mItemData.get(position);
        int type = itemsBeanX.getType();
        // Without a qualification, this bind sets none of the status styling and does not touch
        // the action button.
        if (itemsBeanX.getQualification() != null) {
            int status = itemsBeanX.getQualification().getStatus();
            if (status == 5) {
                initCouponExpired(viewHolder, itemsBeanX, position);
            } else {
                initCouponUsable(viewHolder, itemsBeanX, position);
            }
            // This runs after the two styling methods, both of which hide the button. So the
            // button is visible only for status 13, with the receive text, and for status 14, with
            // the already-received text.
            if (status == 13 || status == 14) {
                viewHolder.useCoupon.setVisibility(View.VISIBLE);
                viewHolder.useCoupon.setText(status == 13 ? "领取" : "已领取");
            }
        }
        // All three badges are hidden first so that a recycled row keeps none left over from an
        // item of another type. The switch then shows just one badge, and an unknown type shows
        // none.
        viewHolder.haveValueLayout.setVisibility(View.GONE);
        viewHolder.haveDiscountLayout.setVisibility(View.GONE);
        viewHolder.freeLabel.setVisibility(View.GONE);
        switch (type) {
            case 1:
                viewHolder.haveValueLayout.setVisibility(View.VISIBLE);
                viewHolder.couponValue.setText(itemsBeanX.getReduce_cost() == 0 ? "0" : itemsBeanX.getReduce_cost() + "");
                break;
            case 2:
                viewHolder.haveDiscountLayout.setVisibility(View.VISIBLE);
                viewHolder.couponDiscount.setText(itemsBeanX.getDiscount() / 10 + "");
                break;
            case 3:
                viewHolder.freeLabel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // With no cover picture URL, a bundled placeholder replaces any image left from a previous
        // row.
        if (!TextUtils.isEmpty(itemsBeanX.getCover_pic())) {
            GlideImageUtil.showImageUrl(mContext, itemsBeanX.getCover_pic(), viewHolder.couponIcon, false, 0);
        }else {
            viewHolder.couponIcon.setImageResource(R.mipmap.ic_coupon_placeholder);
        }
        viewHolder.couponTitle.setText(itemsBeanX.getName());
        // The period text is set only when both the time range and its end exist; otherwise the
        // view is not touched.
        if (itemsBeanX.getCoupon_times() != null) {
            if (itemsBeanX.getCoupon_times().getEnd() != null) {
                TagosDetailBean.DataBean.CouponsBean.ItemsBeanX.CouponTimesBean.EndBean endBean = itemsBeanX.getCoupon_times().getEnd();
                viewHolder.couponPeriod.setText("有效期至" + endBean.getDatetime());
            }
        }
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_coupon_list_item, viewGroup, false);
        final SubViewHolder holder = new SubViewHolder(itemView);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCouponHandleClickListener != null) {
                    // NO_POSITION means the holder is not bound to an item right now, such as just
                    // after its item was removed and before the next layout. In that case the tap
                    // is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnCouponHandleClickListener.onCouponItemClick(holder.getAdapterPosition(),isCanReceive);
                }
            }
        });

        // ignore repeated taps within one second
        RxView.clicks(holder.useCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The item is fetched again by the holder's current position instead of being
                // captured at bind time. The status checked is therefore that of the row as it is
                // bound now.
                if (mOnCouponHandleClickListener != null) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    TagosDetailBean.DataBean.CouponsBean.ItemsBeanX itemsBeanX = mItemData.get(position);
                    if (itemsBeanX.getQualification() == null) {
                        return;
                    }
                    int status = itemsBeanX.getQualification().getStatus();
                    // Only status 13, the row whose button carries the receive text, triggers the
                    // use callback. Taps on a status 14 button are swallowed.
                    if (status == 13) {
                        mOnCouponHandleClickListener.onUseCouponHandle(position,isCanReceive);
                    }
                }
            }
        });
        return holder;
    }

    /**
     * Both callbacks receive the row's adapter position and the flag last passed to
     * setIsCouponCanReceive, which starts as true.
     */
    public interface OnCouponHandleClickListener {
        void onCouponItemClick(int position,boolean isCouponCanReceive);

        void onUseCouponHandle(int position,boolean isCouponCanReceive);
    }

    /**
     * Holds the row's views, looked up once when the holder is created so that binding does not
     * search the layout again.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView couponIcon;
        TextView couponTitle;
        TextView couponValue;
        TextView couponPeriod;
        TextView freeLabel;
        LinearLayout haveValueLayout;
        LinearLayout haveDiscountLayout;
        TextView couponDiscount;
        TextView useCoupon;
        LinearLayout couponLeft;
        View couponLine;
        FrameLayout couponRight;
        ImageView couponState;

        public SubViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_item_layout);
            couponIcon = view.findViewById(R.id.iv_coupon_icon);
            couponTitle = view.findViewById(R.id.tv_coupon_title);
            couponValue = view.findViewById(R.id.tv_coupon_value);
            couponPeriod = view.findViewById(R.id.tv_coupon_period);
            freeLabel = view.findViewById(R.id.tv_free);
            haveValueLayout = view.findViewById(R.id.ll_have_value);
            haveDiscountLayout = view.findViewById(R.id.ll_have_discount);
            couponDiscount = view.findViewById(R.id.tv_coupon_discount);
            useCoupon = view.findViewById(R.id.tv_use_coupon);
            couponLeft = view.findViewById(R.id.ll_coupon_left);
            couponLine = view.findViewById(R.id.coupon_line);
            couponRight = view.findViewById(R.id.fl_coupon_right);
            couponState = view.findViewById(R.id.iv_coupon_state);

        }
    }
}
