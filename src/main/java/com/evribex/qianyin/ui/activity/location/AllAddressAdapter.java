/*
 * Adapts a List<AddressListBean> to RecyclerView rows built from item_model_address, each showing
 * the item's name and address. Each holder gets its location-button listener once, when it is
 * created. At click time the listener reads the holder's current adapter position and passes it to
 * the OnAddressItemClickListener. The list reference is kept as given, and no notify call is made
 * here.
 */
package com.evribex.qianyin.ui.activity.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;

import java.util.List;

public class AllAddressAdapter extends RecyclerView.Adapter<AllAddressAdapter.AddressViewHolder> {
    private Context mContext;
    private List<AddressListBean> itemData;
    private final LayoutInflater mLayoutInflater;
    private OnAddressItemClickListener mOnAddressItemClickListener;

    public AllAddressAdapter(Context mContext, List<AddressListBean> itemData) {
        this.mContext = mContext;
        this.itemData = itemData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return itemData == null ? 0 : itemData.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_model_address, parent, false);
        final AddressViewHolder holder = new AddressViewHolder(view);
        // The listener is attached once per holder, not in onBindViewHolder. Reading
        // getAdapterPosition at click time gives the holder's current row even after it has been
        // recycled for another item.
        holder.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to a row, for example while it is
                // being removed, so the click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // With no listener registered, a tap does nothing.
                if (mOnAddressItemClickListener != null){
                    mOnAddressItemClickListener.onAddressItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Only the name and address come from the data; the button's text comes from the layout.
        holder.tvName.setText(itemData.get(position).getName());
        holder.tvAddress.setText(itemData.get(position).getAddress());
    }

    /**
     * Can be set after the adapter is attached, because the field is read on each click.
     */
    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener){
        this.mOnAddressItemClickListener = onAddressItemClickListener;
    }
    class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView btnLocation;

        public AddressViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_address_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address_detail);
            btnLocation = (TextView) view.findViewById(R.id.btn_location);
        }
    }

    public interface OnAddressItemClickListener{
        void onAddressItemClick(int position);
    }
}
