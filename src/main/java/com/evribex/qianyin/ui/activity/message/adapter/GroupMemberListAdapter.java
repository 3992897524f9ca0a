/*
 * Fills each row of a group-member list from the member's UserInfo. The portrait comes from the
 * local avatar file when it exists, is fetched asynchronously when the avatar is set but not on
 * disk, and otherwise shows a default icon. Each row also shows a signer badge for some usernames
 * and a name label. Because rows are recycled, the portrait view is tagged with the username so
 * that a late avatar result for an earlier member is thrown away.
 */
package com.evribex.qianyin.ui.activity.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.GlideImageUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class GroupMemberListAdapter extends CommonAdapter<GroupMemberInfo> {

    private Context mContext;

    public GroupMemberListAdapter(Context context, int layoutId, List<GroupMemberInfo> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final ViewHolder holder, GroupMemberInfo groupMemberInfo, int position) {
        final UserInfo userInfo = groupMemberInfo.getUserInfo();
        // The tag is stored under the portrait's own id and is rewritten on every bind, which
        // gives the async callback a way to tell whether the row now belongs to someone else.
        holder.getView(R.id.iv_member_portrait).setTag(R.id.iv_member_portrait, userInfo.getUserName());
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            File file = userInfo.getAvatarFile();
            // Example: an avatar is set but its file has not been downloaded yet, so file is
            // missing and the bitmap is fetched instead.
            if (null != file && file.isFile()) {
                GlideImageUtil.showImageFile(mContext, file, (CircleImageView) holder.getView(R.id.iv_member_portrait), false, 0);
            } else {
                userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int status, String s, Bitmap bitmap) {
                        // If the holder was rebound to another member before the result arrived,
                        // the tag no longer matches and this result is ignored.
                        if (!userInfo.getUserName().equals(holder.getView(R.id.iv_member_portrait).getTag(R.id.iv_member_portrait))) {
                            return;
                        }
                        // Status 0 means success. Any other status shows the default head icon.
                        if (status == 0) {
                            ((CircleImageView) holder.getView(R.id.iv_member_portrait)).setImageBitmap(bitmap);
                        } else {
                            ((CircleImageView) holder.getView(R.id.iv_member_portrait)).setImageResource(R.mipmap.ic_default_head_icon);
                        }
                    }
                });
            }
        } else {
            ((CircleImageView) holder.getView(R.id.iv_member_portrait)).setImageResource(R.mipmap.ic_default_head_icon);
        }
        // The check is case-sensitive: "S1001" or "B7" shows the badge, while "s1001" hides it.
        if (userInfo.getUserName().startsWith("S") || userInfo.getUserName().startsWith("B")) {
            holder.setVisible(R.id.iv_is_signer, true);
        } else {
            holder.setVisible(R.id.iv_is_signer, false);
        }
        // The display name wins over the nickname. If both are empty, the text is left as it was.
        if (!TextUtils.isEmpty(userInfo.getDisplayName())) {
            holder.setText(R.id.tv_member_name, userInfo.getDisplayName());
        } else if (!TextUtils.isEmpty(userInfo.getNickname())) {
            holder.setText(R.id.tv_member_name, userInfo.getNickname());
        }
    }
}
