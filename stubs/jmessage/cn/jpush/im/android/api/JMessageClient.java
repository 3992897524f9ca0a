package cn.jpush.im.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * Stand-in for the JMessage SDK written for this app's callers: the IM client and its server, in
 * memory in this process. Callbacks and onEventMainThread receivers run on the main Looper;
 * onEvent receivers run on the thread that raised the event.
 * <p>
 * Messages from other users come in through {@link #receiveMessage(String, long, String)}: for
 * example {@code receiveMessage("bob", 0, "hi")} puts "hi" from bob into my single chat with bob,
 * {@code receiveMessage("bob", 42, "hi")} into the chat of group 42 (bob joins the group). The
 * conversation is created if needed, the message counts as unread unless that conversation is
 * entered, and the registered receivers get a MessageEvent. A message outside the entered
 * conversation is also shown as a system notification (not for a group set to no-disturb);
 * tapping it (sending its content intent) gives the receivers a NotificationClickEvent.
 */
public class JMessageClient {
    private static final String ACTION_NOTIFICATION_CLICK = "cn.jpush.im.android.NOTIFICATION_CLICK";
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static final Map<Integer, Message> NOTIFIED = new HashMap<>();
    private static Context sContext;
    private static String sAppKey = "";
    private static UserInfo sMyInfo;
    private static Conversation sEntered;

    /**
     * Reads the app key from the JPUSH_APPKEY meta-data of the application, if it has one.
     */
    public static void init(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.getString("JPUSH_APPKEY") != null) {
                sAppKey = metaData.getString("JPUSH_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        sContext = context.getApplicationContext();
        BroadcastReceiver clicks = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Message message = NOTIFIED.get(intent.getIntExtra("message_id", 0));
                if (message != null) {
                    postEvent(new NotificationClickEvent(message));
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_NOTIFICATION_CLICK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sContext.registerReceiver(clicks, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            sContext.registerReceiver(clicks, filter);
        }
    }

    public static void init(Context context, boolean msgRoaming) {
        init(context);
    }

    /**
     * Any non-empty user name and password log in as that user of this app.
     */
    public static void login(String userName, String password, final BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            post(callback, 871301, "Invalid parameters");
            return;
        }
        sMyInfo = UserInfo.get(userName, sAppKey);
        sEntered = null;
        post(callback, 0, "Success");
    }

    public static void logout() {
        sMyInfo = null;
        sEntered = null;
    }

    /**
     * My UserInfo, or null while logged out.
     */
    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    /**
     * My conversations, the one with the latest message first.
     */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(Conversation.all());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        UserInfo user = UserInfo.get(userName, appKey);
        for (Conversation conversation : Conversation.all()) {
            if (conversation.getTargetInfo() == user) {
                return conversation;
            }
        }
        return null;
    }

    public static Conversation getGroupConversation(long groupId) {
        for (Conversation conversation : Conversation.all()) {
            if (conversation.getType() == ConversationType.group && conversation.getTargetId().equals(String.valueOf(groupId))) {
                return conversation;
            }
        }
        return null;
    }

    public static boolean deleteGroupConversation(long groupId) {
        Conversation conversation = getGroupConversation(groupId);
        return conversation != null && Conversation.all().remove(conversation);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        Conversation conversation = getSingleConversation(userName, appKey);
        return conversation != null && Conversation.all().remove(conversation);
    }

    /**
     * While a conversation is entered, the messages it receives are not counted unread.
     */
    public static void enterSingleConversation(String userName, String appKey) {
        sEntered = getSingleConversation(userName, appKey);
    }

    public static void enterGroupConversation(long groupId) {
        sEntered = getGroupConversation(groupId);
    }

    public static void exitConversation() {
        sEntered = null;
    }

    /**
     * Fails (send_fail) while the device has no network.
     */
    public static void sendMessage(Message message) {
        NetworkInfo network = sContext == null ? null
                : ((ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        message.send(network != null && network.isConnected());
    }

    public static void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        final GroupInfo groupInfo = GroupInfo.get(groupId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, "Success", groupInfo);
            }
        });
    }

    /**
     * Events go to the receiver's public onEvent(X) and onEventMainThread(X) methods whose X fits
     * the event.
     */
    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /**
     * Delivers a text from another user of this app to me: groupId 0 for a single chat, else that
     * group's chat. See the class comment.
     */
    public static Message receiveMessage(String fromUserName, long groupId, String text) {
        Conversation conversation = null;
        if (groupId != 0) {
            conversation = Conversation.createGroupConversation(groupId);
        } else {
            // Found by user name alone, so a chat opened with another spelling of the app key is used.
            for (Conversation single : Conversation.all()) {
                if (single.getType() == ConversationType.single && single.getTargetId().equals(fromUserName)) {
                    conversation = single;
                }
            }
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(fromUserName, null);
            }
        }
        UserInfo from = groupId != 0 ? UserInfo.get(fromUserName, null) : (UserInfo) conversation.getTargetInfo();
        Message message = conversation.receive(from, new TextContent(text), conversation == sEntered);
        boolean muted = conversation.getTargetInfo() instanceof GroupInfo && ((GroupInfo) conversation.getTargetInfo()).getNoDisturb() == 1;
        if (conversation != sEntered && !muted && sContext != null) {
            notify(conversation, message, text);
        }
        postEvent(new MessageEvent(message));
        return message;
    }

    private static void notify(Conversation conversation, Message message, String text) {
        NotificationManager manager = (NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("jmessage", "IM", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NOTIFIED.put(message.getId(), message);
        Intent click = new Intent(ACTION_NOTIFICATION_CLICK).setPackage(sContext.getPackageName()).putExtra("message_id", message.getId());
        manager.notify(message.getId(), new NotificationCompat.Builder(sContext, "jmessage")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(conversation.getTitle())
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(sContext, message.getId(), click, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0))
                .build());
    }

    private static void postEvent(final Object event) {
        for (final Object receiver : new ArrayList<>(RECEIVERS)) {
            for (final Method method : receiver.getClass().getMethods()) {
                if (method.getParameterTypes().length != 1 || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    invoke(method, receiver, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(method, receiver, event);
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    private static void post(final BasicCallback callback, final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message);
            }
        });
    }
}
