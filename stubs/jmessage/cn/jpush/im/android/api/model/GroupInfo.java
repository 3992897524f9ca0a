package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the JMessage SDK written for this app's callers: a group, created on demand with
 * the user logged in at that time as its member; a user who sends a message to it joins it. A group
 * that the app's backend made ({@link #create}) keeps its name; one made on demand has none. Groups
 * have no avatar here.
 */
public class GroupInfo {
    private static final Map<Long, GroupInfo> GROUPS = new HashMap<>();
    /** The names that the app's backend made its groups with. */
    private static final Map<Long, String> NAMES = new HashMap<>();
    private final long mGroupId;
    private final List<UserInfo> mMembers = new ArrayList<>();
    private int mNoDisturb;

    private GroupInfo(long groupId) {
        mGroupId = groupId;
    }

    /**
     * The group with this id. Used by JMessageClient.
     */
    public static GroupInfo get(long groupId) {
        GroupInfo group = GROUPS.get(groupId);
        if (group == null) {
            GROUPS.put(groupId, group = new GroupInfo(groupId));
            if (JMessageClient.getMyInfo() != null) {
                group.addMember(JMessageClient.getMyInfo());
            }
        }
        return group;
    }

    /**
     * Makes the group under its name, as the app's backend does on the IM's server for each event's
     * group. Called by the backend stand-in; its members still join as the class comment says.
     */
    public static void create(long groupId, String name) {
        NAMES.put(groupId, name);
    }

    void addMember(UserInfo user) {
        if (!mMembers.contains(user)) {
            mMembers.add(user);
        }
    }

    public long getGroupID() {
        return mGroupId;
    }

    public String getGroupName() {
        String name = NAMES.get(mGroupId);
        return name == null ? "" : name;
    }

    public List<UserInfo> getGroupMembers() {
        return new ArrayList<>(mMembers);
    }

    /**
     * The member with this name, or null if the user is not in the group.
     */
    public UserInfo getGroupMemberInfo(String userName, String appKey) {
        UserInfo user = UserInfo.get(userName, appKey);
        return mMembers.contains(user) ? user : null;
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        List<GroupMemberInfo> infos = new ArrayList<>();
        for (UserInfo user : mMembers) {
            infos.add(new GroupMemberInfo(user));
        }
        return infos;
    }

    /**
     * 1 while the group's notifications are muted.
     */
    public int getNoDisturb() {
        return mNoDisturb;
    }

    public void setNoDisturb(int noDisturb, final BasicCallback callback) {
        mNoDisturb = noDisturb;
        Conversation.post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, "Success");
            }
        });
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        UserInfo.noAvatar(callback);
    }
}
