/*
 * Feeds an ExpandableListView with two levels: each Friends entry becomes a group header, and each
 * of its SubFriends becomes a swipeable contact row with a portrait and delete and collect
 * buttons. Both levels recycle row views through holder objects kept in the view tag. Taps on a
 * contact row or its buttons go to the registered OnSubItemClickListener with the group and child
 * positions. Across all child rows the adapter shares one field holding the swipe handle that is
 * currently open, so opening a second row closes the first.
 */
package com.evribex.qianyin.ui.activity.personal.friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.personal.friends.bean.Friends;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.widget.ItemMoveHandleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * ExpandableListView 适配器
 */
public class MyExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate row layouts and to load portraits through GlideImageUtil.
     */
    private Context mContext;
    /**
     * Backing list read directly by every count, lookup and bind method, so changes to it show
     * only after the list view asks the adapter again.
     */
    private ArrayList<Friends> mItemData;
    /**
     * The swipe handle that is currently open, or null when none is open; callers can read or
     * replace it through the accessors at the end.
     */
    private ItemMoveHandleView mMoveHandleView;
    /**
     * Set later through setOnSubItemClickListener and read at click time, so it may be null while
     * rows are already bound.
     */
    private OnSubItemClickListener mOnSubItemClickListener;

    /**
     * Caches the child row's subviews so a recycled row skips the findViewById lookups.
     */
    class ChildViewHolder {
        LinearLayout itemLayout;
        TextView contactName;
        ItemMoveHandleView moveHandle;
        CircleImageView contactPortrait;
        LinearLayout deleteButton;
        LinearLayout collectButton;
    }

    /**
     * Caches the group header's subviews for recycled header rows.
     */
    class GroupViewHolder {
        LinearLayout fatherLayout;
        TextView groupName;
    }

    /**
     * Each callback gets the group position and the child position within that group.
     */
    public interface OnSubItemClickListener {
        void onContactItemClick(int groupPosition, int position);

        void onDelete(int groupPosition, int position);

        void onCollect(int groupPosition, int position);
    }

    /**
     * 创建适配器
     */
    public MyExpandListAdapter(Context mContext, ArrayList<Friends> mItemData) {
        this.mContext = mContext;
        this.mItemData = mItemData;
    }

    /**
     * 设置最外层分组View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final int position = groupPosition;
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_father, parent, false);
            groupViewHolder = new GroupViewHolder();
            // fatherLayout is looked up and cached but not used during binding.
            groupViewHolder.fatherLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_father);
            groupViewHolder.groupName = (TextView) convertView.findViewById(R.id.tv_father_name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Uses the stored count from Friends, not the size of its sub-list. For example, group
        // "Family" with count 3 shows as "Family（3）" with full-width brackets.
        groupViewHolder.groupName.setText(mItemData.get(position).getGroup() + "（" + mItemData.get(position).getCount() + "）");
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return mItemData.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mItemData.get(groupPosition);
    }

    /**
     * 设置内层联系人View
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_contacts_sub_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_layout);
            childViewHolder.contactName = (TextView) convertView.findViewById(R.id.tv_contact_name);
            // The child layout may not contain this view, which is why the swipe setup below
            // checks it for null.
            childViewHolder.moveHandle = (ItemMoveHandleView) convertView.findViewById(R.id.item_move_handle_view);
            childViewHolder.contactPortrait = (CircleImageView) convertView.findViewById(R.id.iv_contact_portrait);
            childViewHolder.deleteButton = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            childViewHolder.collectButton = (LinearLayout) convertView.findViewById(R.id.ll_collect);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Rows are looked up by position in the current data on every bind, so a recycled view
        // always shows the contact for its new position.
        ArrayList<Friends.SubFriends> subList = mItemData.get(groupPosition).getSubFriends();
        childViewHolder.contactName.setText(subList.get(childPosition).getFriend());
        GlideImageUtil.showImageUrl(mContext,
                subList.get(childPosition).getPortrait(),
                childViewHolder.contactPortrait,
                false,
                0);
        // A new swipe listener replaces the old one on each bind. onOpen closes any other open
        // handle before recording the new one, so at most one row stays open. onClose clears the
        // field only when the closing row is the tracked one, so closing some other row keeps the
        // reference to the open row.
        if (childViewHolder.moveHandle != null) {
            childViewHolder.moveHandle.setOnSwipeListener(new ItemMoveHandleView.OnSwipeListener() {
                @Override
                public void onClose(ItemMoveHandleView layout) {
                    if (mMoveHandleView == layout) {
                        mMoveHandleView = null;
                    }
                }

                @Override
                public void onOpen(ItemMoveHandleView layout) {
                    if (mMoveHandleView != null && mMoveHandleView != layout) {
                        mMoveHandleView.close();
                    }
                    mMoveHandleView = layout;
                }
            });
        }
        // These click listeners are rebuilt on every bind, so the captured groupPosition and
        // childPosition always match the row's current place.
        childViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubItemClickListener != null) {
                    mOnSubItemClickListener.onContactItemClick(groupPosition, childPosition);
                }
            }
        });
        childViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubItemClickListener != null) {
                    mOnSubItemClickListener.onDelete(groupPosition, childPosition);
                }
            }
        });
        childViewHolder.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubItemClickListener != null) {
                    mOnSubItemClickListener.onCollect(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within one group, since every group counts its children from zero.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs the group's sub-list to have been set; Friends leaves it null until setSubFriends
        // is called.
        return mItemData.get(groupPosition).getSubFriends().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemData.get(groupPosition).getSubFriends().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets ExpandableListView handle child clicks; the clicks on the row's own views go
        // through the listeners set in getChildView.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public ItemMoveHandleView getItemMoveHandleView() {
        return mMoveHandleView;
    }

    public void setMoveHandleView(ItemMoveHandleView mMoveHandleView) {
        this.mMoveHandleView = mMoveHandleView;
    }

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.mOnSubItemClickListener = onSubItemClickListener;
    }

}
