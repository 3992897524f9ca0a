/*
 * Binds a flat list of friend records to a RecyclerView, showing each name and avatar plus a
 * letter header above the first row of each run with the same letter. The letter "*" is shown as a
 * starred-friends header instead. As a SectionIndexer, getSections collects the distinct letters
 * in first-seen order and records in sparseIntArray where each one first appears;
 * getPositionForSection only reads that table, so getSections has to run before positions are
 * looked up.
 */
package com.evribex.qianyin.ui.activity.personal.friends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.friends.bean.FriendsListBean;
import com.evribex.qianyin.util.GlideImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友列表 adapter， 实现 SectionIndexer
 */
public class MyFriendsAdapter extends RecyclerView.Adapter<MyFriendsAdapter.FriendViewHolder> implements SectionIndexer {
    private static final String TAG = "MyFriendsAdapter";
    private Context mContext;
    private List<FriendsListBean.DataBean> data;
    /**
     * Maps section index to the adapter position of that section's first row; filled only by
     * getSections.
     */
    private SparseIntArray sparseIntArray = new SparseIntArray();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    public MyFriendsAdapter(Context context, List<FriendsListBean.DataBean> data) {
        mContext = context;
        this.data = data;
    }

    public List<FriendsListBean.DataBean> getData() {
        return data;
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_friends, parent, false);
        return new FriendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, final int position) {
        String user_name = data.get(position).getName();
        String user_index = data.get(position).getLetter();
        holder.nameText.setText(user_name);
        GlideImageUtil.showImageUrl(mContext, data.get(position).getAvatar(), holder.portraitView, false, 0);
        // Shows the "*" letter as a starred-friends label rather than the raw symbol.
        if (user_index.equals("*")) {
            holder.indexText.setText("☆ 星标好友");
        } else {
            holder.indexText.setText(user_index);
        }
        // A header shows only when the letter differs from the previous row's. For letters A, A,
        // B, rows 0 and 2 show headers and row 1 hides it. Only adjacent rows are compared, so if
        // a letter appears in two separate runs, each run gets its own header.
        if (position == 0) {
            holder.indexText.setVisibility(View.VISIBLE);
        } else {
            if (data.get(position - 1).getLetter().equals(user_index)) {
                holder.indexText.setVisibility(View.GONE);
            } else {
                holder.indexText.setVisibility(View.VISIBLE);
            }
        }

        // Click handlers are attached only if a listener is already set when the row is bound; a
        // listener set later reaches rows only after they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.onItemLongClick(position);
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;
        CircleImageView portraitView;
        TextView nameText;

        public FriendViewHolder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.tv_index);
            portraitView = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
        }
    }

    public void setOnItemClickListener(MyFriendsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public String[] getSections() {
        // For letters *, A, A, C this returns ["*", "A", "C"] and stores 0→0, 1→1, 2→3. The
        // contains check is a linear scan, so the cost grows with rows times sections.
        ArrayList<String> list = new ArrayList<>();
        int size = data.size();
        for (int index = 0; index < size; index++) {
            String type = data.get(index).getLetter();
            if (!list.contains(type)) {
                // 若list不包含类型，记录当前的index值
                list.add(type);
                sparseIntArray.put(list.size() - 1, index);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // 得到第一次出现该字母item所在的位置
        return sparseIntArray.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
