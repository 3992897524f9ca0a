/*
 * Shows tago wiki entries in a RecyclerView: one row per entry with its name and a letter header.
 * Each holder is inflated once, with click and long-click handlers that report the holder's
 * current adapter position to a listener set later. The list is kept by reference, so changes to
 * it show only after the caller notifies the adapter.
 */
package com.evribex.qianyin.ui.activity.menu_func.tago_wiki.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.bean.TagosWikiBean;

import java.util.List;

/**
 * Tago wiki list, sorted by letter by the caller. A letter header shows above the first tago of
 * each letter.
 */
public class LabelWikiAdapter extends RecyclerView.Adapter<LabelWikiAdapter.WikiViewHolder> {

    private Context mContext;
    private List<TagosWikiBean.DataBean> mItemData;
    /**
     * May stay null; both handlers check it before calling.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onItemLongClick(int pos);
    }

    public LabelWikiAdapter(Context context, List<TagosWikiBean.DataBean> itemData) {
        mContext = context;
        mItemData = itemData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public WikiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached here instead of in onBindViewHolder, so a recycled row gets them
        // once and reads its position at click time.
        final WikiViewHolder holder = new WikiViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_label_wiki, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // A row that is being removed, or not yet laid out, reports NO_POSITION, and
                    // the click is dropped.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returns true even with no listener, which consumes the long press so no click
                // follows it.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(WikiViewHolder holder, int position) {
        String letter = mItemData.get(position).getLetter();
        holder.nameText.setText(mItemData.get(position).getName());
        // The letter is set on every row; the visibility below decides whether it shows.
        holder.indexText.setText(letter);
        // Equal letters sit together after sorting, so a header marks where the letter changes.
        boolean first = position == 0 || !mItemData.get(position - 1).getLetter().equals(letter);
        // Example: for letters A, A, B the header shows on rows 0 and 2 and is hidden on row 1.
        // GONE also removes the header's space.
        holder.indexText.setVisibility(first ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mItemData == null ? 0 : mItemData.size();
    }

    class WikiViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        TextView nameText;

        WikiViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_index);
            nameText = itemView.findViewById(R.id.tv_label_name);
        }
    }
}
