/*
 * Shows a two-level list. The outer RecyclerView adapter makes one row per coupon group, and each
 * bind builds a CommonAdapter for that group's items inside the row's nested RecyclerView. A tap
 * on a nested coupon goes through the inner adapter's click listener to the single
 * OnCouponItemClickListener, which receives the outer position captured at bind time and the inner
 * index. The listener is read on each tap, not at bind, so it can be set or replaced at any time.
 */
package com.evribex.qianyin.ui.activity.more_activity.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.more_activity.bean.SelectCouponsBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Coupons usable for an order, one row per issuer with a nested list of its coupons. Tapping a
 * coupon reports the issuer row and the coupon's index in it.
 */
public class SelectCouponAdapter extends RecyclerView.Adapter<SelectCouponAdapter.CouponViewHolder> {

    private Context mContext;
    private List<SelectCouponsBean.DataBean> mItemData;
    /**
     * Null until setOnCouponItemClickListener is called, and taps are ignored while it is null.
     */
    private OnCouponItemClickListener mOnCouponItemClickListener;

    public SelectCouponAdapter(Context context, List<SelectCouponsBean.DataBean> itemData) {
        mContext = context;
        mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_coupon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, final int position) {
        SelectCouponsBean.DataBean dataBean = mItemData.get(position);
        // Rows are reused for other groups, so a missing platform clears the text instead of
        // leaving the previous group's name.
        if (dataBean.getPlatform() != null) {
            holder.platformText.setText(dataBean.getPlatform().getName());
        } else {
            holder.platformText.setText("");
        }
        // The group's item list is handed to the inner adapter by reference.
        CommonAdapter<SelectCouponsBean.DataBean.ItemsBean> adapter = new CommonAdapter<SelectCouponsBean.DataBean.ItemsBean>(
                mContext, R.layout.layout_coupon_list_item, dataBean.getItems()) {
            @Override
            protected void convert(ViewHolder holder, SelectCouponsBean.DataBean.ItemsBean item, int subPosition) {
                holder.setText(R.id.tv_coupon_title, item.getName());
                GlideImageUtil.showImageUrl(mContext, item.getCover_pic(), holder.<ImageView>getView(R.id.iv_coupon_icon), false, 0);
                // 1:固定金额，2:折扣，3:无门槛
                holder.setVisible(R.id.ll_have_value, item.getType() == 1);
                holder.setVisible(R.id.ll_have_discount, item.getType() == 2);
                holder.setVisible(R.id.tv_free, item.getType() == 3);
                // Appending "" turns the int into a String, so it is shown as text rather than
                // passed as an int.
                holder.setText(R.id.tv_coupon_value, item.getReduce_cost() + "");
                // This is int division, so a discount of 80 becomes "8".
                holder.setText(R.id.tv_coupon_discount, item.getDiscount() / 10 + "");
                holder.setText(R.id.tv_use_coupon, "使用");
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int subPosition) {
                if (mOnCouponItemClickListener != null) {
                    // position is the outer index at bind time, so the caller can find the coupon
                    // as data.get(groupPosition).getItems().get(itemPosition) on the same list.
                    mOnCouponItemClickListener.onCouponItemClick(position, subPosition);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int subPosition) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        // A new layout manager and adapter on every bind is what switches a recycled row's nested
        // list to the current group's coupons.
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.itemsRecycler.setAdapter(adapter);
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView platformText;
        RecyclerView itemsRecycler;

        CouponViewHolder(View view) {
            super(view);
            platformText = view.findViewById(R.id.tv_coupon_official);
            itemsRecycler = view.findViewById(R.id.rv_coupon_recycler_view);
        }
    }

    public void setOnCouponItemClickListener(OnCouponItemClickListener l) {
        mOnCouponItemClickListener = l;
    }

    public interface OnCouponItemClickListener {
        void onCouponItemClick(int groupPosition, int itemPosition);
    }
}
