/*
 * Shows a list of coupon groups, one row per group, with the group's platform name and a nested
 * vertical list of its coupons driven by a fresh CouponSubItemAdapter. Use and delete taps inside
 * a nested list arrive with only a sub-position. This adapter adds the row position and passes
 * both to the single OnCouponItemClickListener it holds. A null list counts as empty.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.coupon.bean.CouponsListBean;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {

    private Context mContext;
    /**
     * Stored as passed, so later changes to the list show only after the adapter is notified.
     */
    private List<CouponsListBean.DataBean> mItemData;
    private OnCouponItemClickListener mOnCouponItemClickListener;

    public CouponListAdapter(Context context, List<CouponsListBean.DataBean> itemData) {
        mContext = context;
        mItemData = itemData;
    }

    @Override
    public int getItemCount() {
        return mItemData == null ? 0 : mItemData.size();
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, final int position) {
        // position is captured by the listener below, so callbacks report the row index from this
        // bind.
        CouponsListBean.DataBean dataBean = mItemData.get(position);
        // With no platform, the text is cleared so nothing from a previous bind remains.
        if (dataBean.getPlatform() != null) {
            CouponsListBean.DataBean.PlatformBean platform = dataBean.getPlatform();
            holder.platformText.setText(platform.getName());
        } else {
            holder.platformText.setText("");
        }
        /**
         * 设置子项列表
         */
        List<CouponsListBean.DataBean.ItemsBean> itemsBeans = dataBean.getItems();
        // A new child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous group's coupons; a null items list gives an empty child list.
        CouponSubItemAdapter adapter = new CouponSubItemAdapter(mContext, itemsBeans);
        holder.itemsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        holder.itemsRecycler.setAdapter(adapter);
        adapter.setOnCouponHandleClickListener(new CouponSubItemAdapter.OnCouponHandleClickListener() {
            @Override
            public void onDeleteCouponHandle(int subPosition) {
                // The listener is read at tap time, so one set after binding still receives
                // events; with none set, taps are ignored.
                if (mOnCouponItemClickListener != null) {
                    mOnCouponItemClickListener.onDeleteCoupon(position, subPosition);
                }
            }

            @Override
            public void onUseCouponHandle(int subPosition) {
                if (mOnCouponItemClickListener != null) {
                    mOnCouponItemClickListener.onCouponItemClick(position, subPosition);
                }
            }
        });
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView attaches the row itself, and parent only
        // supplies layout params.
        return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_coupon_item, parent, false));
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView platformText;
        RecyclerView itemsRecycler;

        public CouponViewHolder(View view) {
            super(view);
            platformText = view.findViewById(R.id.tv_coupon_official);
            itemsRecycler = view.findViewById(R.id.rv_coupon_recycler_view);
        }
    }

    public void setOnCouponItemClickListener(OnCouponItemClickListener l) {
        mOnCouponItemClickListener = l;
    }

    public interface OnCouponItemClickListener {
        /**
         * 删除优惠卷
         *
         * @param mainPosition 父项位置
         * @param subPosition  子项位置
         */
        void onDeleteCoupon(int mainPosition, int subPosition);

        /**
         * 使用优惠卷
         *
         * @param mainPosition
         * @param subPosition
         */
        void onCouponItemClick(int mainPosition, int subPosition);
    }
}
