/*
 * Lists completed orders in a RecyclerView, one layout_order_item row per entry of the caller's
 * list, which the adapter holds by reference and does not copy. onBindViewHolder fills the
 * sponsor, cover image, name, price, fixed quantity and status text from each entry.
 * onCreateViewHolder attaches a row click that reports the tapped position to an optional
 * OnOrderItemHandleListener. Positions match indexes in the list.
 */
package com.evribex.qianyin.ui.activity.personal.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderFinishBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class OrderFinishAdapter extends RecyclerView.Adapter<OrderFinishAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; after changing the list, the caller must notify the adapter. A null
     * list makes getItemCount throw.
     */
    private List<OrderFinishBean.DataBean> mItemData;
    private final LayoutInflater mLayoutInflater;

    public OrderFinishAdapter(Context context, List<OrderFinishBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mItemData = dataBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Equivalent to size(), since a list size is never negative; an empty list shows no rows.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderFinishBean.DataBean dataBean = mItemData.get(position);
        // order_item, goods, company and status must all be non-null, because they are
        // dereferenced without checks.
        holder.sponsorName.setText("主办方：" + dataBean.getOrder_item().getGoods().getCompany().getName());
        GlideImageUtil.showImageUrl(mContext, dataBean.getOrder_item().getGoods().getCover_pic(),
                holder.icon, false, 0);
        holder.name.setText(dataBean.getOrder_item().getGoods().getName());
        holder.price.setText("¥ " + dataBean.getOrder_item().getSale_price());
        // The quantity text is fixed at x1 for every row.
        holder.count.setText("x1");
        // Visibility is set explicitly on every bind; the refund and wait-partake adapters use the
        // same row layout with the divider shown.
        holder.status.setVisibility(View.VISIBLE);
        holder.status.setText(dataBean.getStatus().getRemark());
        holder.line.setVisibility(View.GONE);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.layout_order_item, parent, false);
        MyViewHolder holder = new MyViewHolder(inflate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnOrderItemHandleListener) {
                    // The position is read at click time because the holder is reused. It can be
                    // -1 while the row is being removed or laid out; the click is then ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnOrderItemHandleListener.onOrderDetail(position);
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
        View line;
        TextView status;

        public MyViewHolder(View itemView) {
            super(itemView);
            sponsorName = (TextView) itemView.findViewById(R.id.tv_sponsor_name);
            icon = (ImageView) itemView.findViewById(R.id.iv_order_icon);
            name = (TextView) itemView.findViewById(R.id.tv_order_name);
            price = (TextView) itemView.findViewById(R.id.tv_order_price);
            count = (TextView) itemView.findViewById(R.id.tv_order_count);
            status = (TextView) itemView.findViewById(R.id.tv_order_status);
            line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Optional; while it is null, row taps are ignored. It can be set after rows exist, because
     * the click handler reads this field at tap time.
     */
    private OnOrderItemHandleListener mOnOrderItemHandleListener;

    public void setOnOrderItemHandleListener(OnOrderItemHandleListener onOrderItemHandleListener) {
        this.mOnOrderItemHandleListener = onOrderItemHandleListener;
    }

    public interface OnOrderItemHandleListener {
        void onOrderDetail(int position);
    }
}
