/*
 * Renders the coupons of one group, one row each. A status of 1, 4 or 5 picks the row's colours
 * and what the action button does. Within that, the coupon type picks whether a fixed amount, a
 * discount or a no-threshold tag shows; cover image, title and validity text are set for every
 * row. Button taps reach the single OnCouponHandleClickListener as use or delete with the row's
 * sub-position, which CouponListAdapter turns into a group-and-row pair. Because holders are
 * reused, any view a branch leaves untouched keeps what an earlier bind set.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.adapter;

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

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.coupon.bean.CouponsListBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

/**
 * 我的优惠卷子项列表适配器
 */

public class CouponSubItemAdapter extends RecyclerView.Adapter<CouponSubItemAdapter.SubViewHolder> {

    private Context mContext;
    /**
     * Kept as passed; null means no rows.
     */
    private List<CouponsListBean.DataBean.ItemsBean> mItemData;
    private OnCouponHandleClickListener mOnCouponHandleClickListener;

    public CouponSubItemAdapter(Context context, List<CouponsListBean.DataBean.ItemsBean> itemData) {
        mContext = context;
        mItemData = itemData;
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_coupon_list_item, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(SubViewHolder holder, final int position) {
        // Status picks the styling: 1, 4 or 5. Any other status runs no branch, so backgrounds,
        // the value layout, the use button and its listener stay as the holder's previous bind left them.
        CouponsListBean.DataBean.ItemsBean itemsBean = mItemData.get(position);
        // Reset before the status switch so that a recycled row shows the state image, free tag
        // and discount layout only when this item's branch turns them on again.
        holder.stateImage.setVisibility(View.GONE);
        holder.freeText.setVisibility(View.GONE);
        holder.haveDiscountLayout.setVisibility(View.GONE);

        /**
         * 优惠券状态
         *
         */
        switch (itemsBean.getStatus()) {

            // 可用
            case 1:
                initCouponUsable(holder, itemsBean, position);
                break;

            // 不可用
            case 4:
                initCouponIneffective(holder, itemsBean, position);
                break;
            // 已失效
            case 5:
                initCouponExpired(holder, itemsBean, position);
                break;
        }

        /**
         * 优惠卷图片
         */
        if (!TextUtils.isEmpty(itemsBean.getCover_pic())) {
            // TextUtils.isEmpty covers both null and empty, so either case gets the placeholder
            // instead of a load.
            GlideImageUtil.showImageUrl(mContext, itemsBean.getCover_pic(), holder.coverImage, false, 0);
        } else {
            holder.coverImage.setImageResource(R.mipmap.ic_coupon_placeholder);
        }

        /**
         * 优惠卷标题
         */
        holder.titleText.setText(itemsBean.getName());

        /**
         * 优惠卷有效期
         */
        holder.periodText.setText("");
        if (itemsBean.getCoupon_times() != null) {
            // The period text is set only when both coupon_times and its end exist. Otherwise it
            // stays empty.
            if (itemsBean.getCoupon_times().getEnd()!=null) {
                CouponsListBean.DataBean.ItemsBean.CouponTimesBean.EndBean effectiveTime
                        = itemsBean.getCoupon_times().getEnd();
                holder.periodText.setText("有效期至" + effectiveTime.getDate());
            }
        }
    }

    /**
     * 过期优惠卷
     *
     * @param holder
     * @param itemsBean
     * @param position
     */
    private void initCouponExpired(SubViewHolder holder, CouponsListBean.DataBean.ItemsBean itemsBean,
                                   final int position) {
        // Expired coupons (status 5) get the coupon_left_useless background on both sides, a grey
        // divider and the visible state image.
        holder.leftLayout.setBackgroundResource(R.drawable.coupon_left_useless);
        holder.lineView.setBackgroundColor(mContext.getResources().getColor(R.color.color_c8c8c8));
        holder.rightLayout.setBackgroundResource(R.drawable.coupon_left_useless);
        holder.stateImage.setVisibility(View.VISIBLE);
        holder.stateImage.setImageResource(R.mipmap.ic_yishixiao);
        // The button is hidden here yet still labelled 删除 and given a delete listener; a GONE view
        // takes no taps, so that listener fires only if the view is made visible again.
        holder.useButton.setVisibility(View.GONE);
        holder.useButton.setText("删除");

        // 1:固定金额，2:折扣，3:无门槛
        switch (itemsBean.getType()) {
            case 1:
                // Appending "" passes a string to setText; if reduce_cost is an int, passing it
                // bare would be read as a string resource id.
                holder.valueText.setText(itemsBean.getReduce_cost() + "");
                holder.haveValueLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Divided by 10 before display, so a stored 85 gives 8 under integer division, or
                // 8.5 if the getter returns a floating type.
                holder.discountText.setText(itemsBean.getDiscount() / 10 + "");
                holder.haveValueLayout.setVisibility(View.GONE);
                holder.haveDiscountLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.haveValueLayout.setVisibility(View.GONE);
                holder.haveDiscountLayout.setVisibility(View.GONE);
                // No-threshold coupons show only the free tag, with both value layouts hidden.
                holder.freeText.setVisibility(View.VISIBLE);
                break;
            // Other types change no value views, so they keep what the reset and earlier binds
            // left.
            default:
                break;
        }

        /**
         * 删除已失效优惠卷
         */
        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCouponHandleClickListener != null) {
                    // Only the sub-position is reported; the group position is added by the
                    // listener that CouponListAdapter installs.
                    mOnCouponHandleClickListener.onDeleteCouponHandle(position);
                }
            }
        });
    }

    /**
     * 无效优惠卷
     *
     * @param holder
     * @param itemsBean
     * @param position
     */
    private void initCouponIneffective(SubViewHolder holder, CouponsListBean.DataBean.ItemsBean itemsBean,
                                       final int position) {
        // Status 4 uses the same drawables, divider colour and type switch as initCouponUsable. It
        // differs only in clearing the click listener on useButton.
        holder.leftLayout.setBackgroundResource(R.drawable.coupon_left_useable);
        holder.lineView.setBackgroundColor(Color.parseColor("#F5DB44"));
        holder.rightLayout.setBackgroundResource(R.drawable.coupon_left_useable);
        // Set visible before the type switch, so a type outside 1 to 3 still shows the
        // fixed-amount layout here, unlike in initCouponUsable.
        holder.haveValueLayout.setVisibility(View.VISIBLE);
        // Clearing also removes any use or delete listener a previous bind left on this reused
        // button, so the 使用 button shown below does nothing when tapped.
        holder.useButton.setOnClickListener(null);

        // 1:固定金额，2:折扣，3:无门槛
        switch (itemsBean.getType()) {
            case 1:
                holder.valueText.setText(itemsBean.getReduce_cost() + "");
                // Serviceable 1 hides the button for fixed-amount and discount coupons; any other
                // value shows it labelled 使用.
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.GONE);
                } else {
                    holder.haveValueLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            case 2:
                holder.discountText.setText(itemsBean.getDiscount() / 10 + "");
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.GONE);
                } else {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            case 3:
                // Both branches are identical, so a no-threshold coupon always shows the free tag
                // and a visible 使用 button, whatever serviceable holds.
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.GONE);
                    holder.freeText.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                } else {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.GONE);
                    holder.freeText.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 可用优惠卷
     *
     * @param holder
     * @param itemsBean
     * @param position
     */
    private void initCouponUsable(SubViewHolder holder, CouponsListBean.DataBean.ItemsBean itemsBean,
                                  final int position) {
        // Usable coupons (status 1) get the usable background on both sides and a yellow divider;
        // the state image stays hidden from the reset in onBindViewHolder.
        holder.leftLayout.setBackgroundResource(R.drawable.coupon_left_useable);
        holder.lineView.setBackgroundColor(Color.parseColor("#F5DB44"));
        holder.rightLayout.setBackgroundResource(R.drawable.coupon_left_useable);

        // 1:固定金额，2:折扣，3:无门槛
        switch (itemsBean.getType()) {
            case 1:
                holder.valueText.setText(itemsBean.getReduce_cost() + "");
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.GONE);
                } else {
                    holder.haveValueLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            case 2:
                holder.discountText.setText(itemsBean.getDiscount() / 10 + "");
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.GONE);
                } else {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            case 3:
                // As in the status 4 branch, serviceable makes no difference for type 3.
                if (itemsBean.getServiceable() == 1) {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.GONE);
                    holder.freeText.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                } else {
                    holder.haveValueLayout.setVisibility(View.GONE);
                    holder.haveDiscountLayout.setVisibility(View.GONE);
                    holder.freeText.setVisibility(View.VISIBLE);
                    holder.useButton.setVisibility(View.VISIBLE);
                    holder.useButton.setText("使用");
                }
                break;
            default:
                break;
        }

        /**
         * 使用优惠卷
         */
        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCouponHandleClickListener != null) {
                    mOnCouponHandleClickListener.onUseCouponHandle(position);
                }
            }
        });
    }

    /**
     * Looks up each view once per inflated row; every id must exist in layout_coupon_list_item, or
     * findViewById returns null and the first bind that touches that field throws.
     */
    class SubViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView titleText;
        TextView valueText;
        TextView periodText;
        TextView freeText;
        LinearLayout haveValueLayout;
        LinearLayout haveDiscountLayout;
        TextView discountText;
        TextView useButton;
        LinearLayout leftLayout;
        FrameLayout rightLayout;
        View lineView;
        ImageView stateImage;

        public SubViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.iv_coupon_icon);
            titleText = view.findViewById(R.id.tv_coupon_title);
            valueText = view.findViewById(R.id.tv_coupon_value);
            periodText = view.findViewById(R.id.tv_coupon_period);
            freeText = view.findViewById(R.id.tv_free);
            haveValueLayout = view.findViewById(R.id.ll_have_value);
            haveDiscountLayout = view.findViewById(R.id.ll_have_discount);
            discountText = view.findViewById(R.id.tv_coupon_discount);
            useButton = view.findViewById(R.id.tv_use_coupon);
            leftLayout = view.findViewById(R.id.ll_coupon_left);
            lineView = view.findViewById(R.id.coupon_line);
            rightLayout = view.findViewById(R.id.fl_coupon_right);
            stateImage = view.findViewById(R.id.iv_coupon_state);
        }
    }

    /**
     * CouponListAdapter calls this right after setting the adapter; the field is read at tap time,
     * so a replacement takes effect at once.
     */
    public void setOnCouponHandleClickListener(OnCouponHandleClickListener l) {
        mOnCouponHandleClickListener = l;
    }

    /**
     * Positions passed are indexes into this adapter's list as of that row's last bind.
     */
    public interface OnCouponHandleClickListener {
        /**
         * 使用优惠卷
         *
         * @param position
         */
        void onUseCouponHandle(int position);

        /**
         * 删除优惠卷
         *
         * @param position
         */
        void onDeleteCouponHandle(int position);
    }
}
