/*
 * Lists refund and after-sale orders in a RecyclerView, using the same layout_order_item row as
 * the other order lists but with its refund block shown. Each bind walks from the entry to its
 * order item, goods and company to fill the sponsor, image, name and price. It then adds the
 * status, refund reason and refund amount. A row tap reports its adapter position to an optional
 * OnOrderItemHandleListener, which is a separate type from the one in OrderFinishAdapter but has
 * the same single method.
 */
package com.evribex.qianyin.ui.activity.personal.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.order.bean.OrderRefundBean;
import com.evribex.qianyin.util.GlideImageUtil;

import java.util.List;

public class OrderRefundAdapter extends RecyclerView.Adapter<OrderRefundAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference from the caller; the caller must notify the adapter after changing it.
     */
    private List<OrderRefundBean.DataBean> mItemData;
    private final LayoutInflater mLayoutInflater;

    public OrderRefundAdapter(Context context, List<OrderRefundBean.DataBean> dataBeans) {
        this.mContext = context;
        this.mItemData = dataBeans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Same as size(); an empty list yields no rows.
        return mItemData.size() > 0 ? mItemData.size() : 0;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OrderRefundBean.DataBean dataBean = mItemData.get(position);
        // order_item, goods and company are dereferenced in turn, so each must be non-null;
        // status, refund and payment are also required further down.
        OrderRefundBean.DataBean.OrderItemBean orderItemBean = dataBean.getOrder_item();
        OrderRefundBean.DataBean.OrderItemBean.GoodsBean goodsBean = orderItemBean.getGoods();
        OrderRefundBean.DataBean.OrderItemBean.GoodsBean.CompanyBean companyBean = goodsBean.getCompany();
        holder.sponsorName.setText("主办方：" + companyBean.getName());
        GlideImageUtil.showImageUrl(mContext, goodsBean.getCover_pic(), holder.icon, false, 0);
        holder.name.setText(goodsBean.getName());
        holder.price.setText("¥ " + orderItemBean.getSale_price());
        // The quantity is fixed at x1 for every row.
        holder.count.setText("x1");
        holder.status.setVisibility(View.VISIBLE);
        // The status, refund block and divider are all made visible on every bind, unlike the
        // completed list, which hides the divider.
        holder.refundLayout.setVisibility(View.VISIBLE);
        holder.line.setVisibility(View.VISIBLE);
        holder.status.setText(dataBean.getStatus().getRemark());
        holder.refundReason.setText("退款原因：" + dataBean.getRefund().getRefund_reason());
        // The amount is wrapped in a font tag and parsed as HTML, so only the currency sign and
        // fee take the tag's colour. For example, a fee of 10 renders as the label followed by a
        // coloured "¥ 10".
        holder.refundValue.setText(Html.fromHtml("退款金额：" + "<font color=\"#ff2929\">" + "¥ " + dataBean.getPayment().getSettlement_fee() + "</font>"));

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
        /**
         * Container for the refund reason and amount lines in the shared row layout.
         */
        LinearLayout refundLayout;
        TextView refundReason;
        TextView refundValue;

        public MyViewHolder(View itemView) {
            super(itemView);
            sponsorName = (TextView) itemView.findViewById(R.id.tv_sponsor_name);
            icon = (ImageView) itemView.findViewById(R.id.iv_order_icon);
            name = (TextView) itemView.findViewById(R.id.tv_order_name);
            price = (TextView) itemView.findViewById(R.id.tv_order_price);
            count = (TextView) itemView.findViewById(R.id.tv_order_count);
            status = (TextView) itemView.findViewById(R.id.tv_order_status);
            refundLayout = (LinearLayout) itemView.findViewById(R.id.ll_refund_layout);
            refundReason = (TextView) itemView.findViewById(R.id.tv_refund_reason);
            refundValue = (TextView) itemView.findViewById(R.id.tv_refund_value);
            line = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * Optional; when it is null, taps do nothing. The click handler reads it at tap time, so it
     * can be set after rows are created.
     */
    private OnOrderItemHandleListener mOnOrderItemHandleListener;

    public void setOnOrderItemHandleListener(OnOrderItemHandleListener onOrderItemHandleListener) {
        this.mOnOrderItemHandleListener = onOrderItemHandleListener;
    }

    public interface OnOrderItemHandleListener {
        void onOrderDetail(int position);
    }
}
