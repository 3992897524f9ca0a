/*
 * Lists orders awaiting attendance in a RecyclerView, filling each layout_order_item row from an
 * entry's order item, goods and company. Only entries whose status equals
 * Constant.ORDER_STATUS_WAIT_PARTAKE show the action block with its refund and ticket buttons.
 * onCreateViewHolder attaches three click handlers to each row: one for the row, one for the
 * refund button and one for the ticket button. Each handler resolves the holder's current adapter
 * position before calling the matching OnOrderItemHandleListener method. The listener is optional
 * and is read at tap time.
 */
package com.evribex.qianyin.ui.activity.personal.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.order.bean.WaitPartakeOrderBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class WaitPartakeAdapter extends RecyclerView.Adapter<WaitPartakeAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the caller; changes to the list need a notify call before the rows
     * reflect them.
     */
    private List<WaitPartakeOrderBean.DataBean> mItemData;
    private final LayoutInflater mLayoutInflater;

    public WaitPartakeAdapter(Context context, List<WaitPartakeOrderBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mItemData = dataBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Equivalent to size(); an empty list shows no rows.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WaitPartakeOrderBean.DataBean dataBean = mItemData.get(position);
        // The action block and divider are shown when the value is 4 and hidden for other values.
        if(dataBean.getStatus().getValue() == Constant.ORDER_STATUS_WAIT_PARTAKE){
            holder.waitPartakeLayout.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.waitPartakeLayout.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        // order_item and goods must be non-null. When company is null, the sponsor name is cleared.
        if (dataBean.getOrder_item().getGoods().getCompany() != null){
            // The two branches fill the same image, name, price and quantity; only the sponsor
            // text differs.
            WaitPartakeOrderBean.DataBean.OrderItemBean orderItemBean = dataBean.getOrder_item();
            WaitPartakeOrderBean.DataBean.OrderItemBean.GoodsBean goodsBean = dataBean.getOrder_item().getGoods();
            WaitPartakeOrderBean.DataBean.OrderItemBean.GoodsBean.CompanyBean companyBean = dataBean.getOrder_item().getGoods().getCompany();
            holder.sponsorName.setText("主办方：" + companyBean.getName());
            GlideImageUtil.showImageUrl(mContext, goodsBean.getCover_pic(), holder.icon,
                    false, 0);
            holder.name.setText(goodsBean.getName());
            holder.price.setText("¥ " + orderItemBean.getSale_price());
            // The quantity is fixed at x1 for every row.
            holder.count.setText("x1");
        } else {
            // Cleared rather than skipped, so a recycled row does not keep showing the previous
            // entry's sponsor.
            holder.sponsorName.setText("");
            GlideImageUtil.showImageUrl(mContext, dataBean.getOrder_item().getGoods().getCover_pic(), holder.icon,
                    false, 0);
            holder.name.setText(dataBean.getOrder_item().getGoods().getName());
            holder.price.setText("¥ " + dataBean.getOrder_item().getSale_price());
            holder.count.setText("x1");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.layout_order_item, parent, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    // Read at tap time instead of captured, because the holder is rebound to other
                    // positions as the list scrolls; a -1 during removal or layout is dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onOrderDetail(position);
                }
            }
        });
        // Uses the same position check as the row click, but reports a refund request for that
        // entry.
        holder.applyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onApplyRefund(position);
                }
            }
        });

        // Reports a ticket request for the tapped entry, under the same position check.
        holder.watchTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onWatchTicket(position);
                }
            }
        });
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView sponsorName;
        ImageView icon;
        TextView name;
        TextView price;
        TextView count;
        /**
         * The action block, shown or hidden per status in onBindViewHolder together with the
         * divider line.
         */
        LinearLayout waitPartakeLayout;
        TextView applyRefund;
        TextView watchTicket;
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            sponsorName = (TextView) itemView.findViewById(R.id.tv_sponsor_name);
            icon = (ImageView) itemView.findViewById(R.id.iv_order_icon);
            name = (TextView) itemView.findViewById(R.id.tv_order_name);
            price = (TextView) itemView.findViewById(R.id.tv_order_price);
            count = (TextView) itemView.findViewById(R.id.tv_order_count);
            waitPartakeLayout = (LinearLayout) itemView.findViewById(R.id.ll_wait_partake_layout);
            applyRefund = (TextView) itemView.findViewById(R.id.tv_apply_refund);
            watchTicket = (TextView) itemView.findViewById(R.id.tv_watch_ticket);
            line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Optional; while it is null, none of the three handlers does anything.
     */
    private OnOrderItemHandleListener mOnOrderItemHandleListener;

    /**
     * Can be set after rows exist, since each handler reads the field when tapped.
     */
    public void setOnOrderItemHandleListener(OnOrderItemHandleListener onOrderItemHandleListener) {
        this.mOnOrderItemHandleListener = onOrderItemHandleListener;
    }

    /**
     * Taps while the position is -1 are ignored, so no callback receives -1.
     */
    public interface OnOrderItemHandleListener {
        /**
         * Positions are adapter positions, which match indexes into the list passed to the
         * constructor as long as the adapter is in step with that list.
         */
        void onOrderDetail(int position);
        void onApplyRefund(int position);
        void onWatchTicket(int position);
    }
}
