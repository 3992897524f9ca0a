/*
 * Shows a list of addresses that grows and shrinks in place. expandMoreAddress appends extra
 * entries and closeMoreAddress removes them again, and each refreshes the whole list. The list
 * given to the constructor is held and changed directly rather than copied, so the caller's list
 * changes too. Taps are passed to the listener along with that same list and the tapped position.
 */
package com.evribex.qianyin.ui.activity.more_punch_clock.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.location.AddressListBean;

import java.util.List;

/**
 * 更多地址 适配器
 */
public class ClocksAddressAdapter extends RecyclerView.Adapter<ClocksAddressAdapter.ClocksViewHolder> {
    /**
     * This is the caller's own list, changed in place by expandMoreAddress and closeMoreAddress.
     * getItemCount treats null as empty.
     */
    private List<AddressListBean> itemData;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnClocksAddressClickListener mOnClocksAddressClickListener;

    public ClocksAddressAdapter(Context context, List<AddressListBean> itemData) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.itemData = itemData;
    }

    /**
     * 收起更多地址
     */
    public void closeMoreAddress(List<AddressListBean> data) {
        // removeAll drops every entry equal to any element of data, not one copy per element. For
        // example, if A was already listed, expanding with [A] onto [A, B] and then closing with
        // [A] leaves only [B]. Equality follows AddressListBean.equals.
        itemData.removeAll(data);
        // A full data-set change rebinds every visible row with no item animations. That is needed
        // here because the rows that were removed can be anywhere in the list.
        notifyDataSetChanged();
    }

    /**
     * 展开更多地址
     */
    public void expandMoreAddress(List<AddressListBean> data) {
        itemData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public void onBindViewHolder(ClocksViewHolder holder, int position) {
        holder.addressText.setText(itemData.get(position).getAddress());
    }

    @Override
    public ClocksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_clocks_address,parent,false);
        final ClocksViewHolder viewHolder = new ClocksViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it reflects later inserts or removals. It
                // can be NO_POSITION (-1) while the row is being removed; that tap is ignored.
                int position = viewHolder.getAdapterPosition();
                if (mOnClocksAddressClickListener != null && position != RecyclerView.NO_POSITION) {
                    // The listener gets the live backing list, so data.get(position) returns the
                    // tapped address as the list stands at tap time.
                    mOnClocksAddressClickListener.onAddressClick(itemData,position);
                }
            }
        });
        return viewHolder;
    }

    public void setOnClocksAddressClickListener(OnClocksAddressClickListener listener) {
        this.mOnClocksAddressClickListener = listener;
    }

    public interface OnClocksAddressClickListener{
        void onAddressClick(List<AddressListBean> data, int position);
    }


    class ClocksViewHolder extends RecyclerView.ViewHolder {

        TextView addressText;

        public ClocksViewHolder(View itemView) {
            super(itemView);
            addressText = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

}
