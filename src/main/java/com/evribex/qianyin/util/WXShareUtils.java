/*
 * Builds WeChat share requests for an image, plain text or a web page and sends them through the
 * app-wide APP.mWxapi. Each method wraps its content in a WXMediaMessage, tags the request with a
 * time-stamped transaction id from buildTransaction, and maps shareFlag to a chat, timeline or
 * favourites scene. shareWebPage first loads the thumbnail URL with Glide and builds the web page
 * request only once that bitmap is ready.
 */
package com.evribex.qianyin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.ui.activity.constant.Constant;

public class WXShareUtils {
    /**
     * 生成发送到微信的请求标识，用来唯一标识一个请求
     *
     * @param type 类型
     * @return String
     */
    private static String buildTransaction(String type) {
        // Because of operator precedence the ternary yields the bare millisecond count for null,
        // and otherwise the type followed by the count, so "images" becomes "images" plus the
        // current time in milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    public static void shareImagesType(Bitmap bitmap, int shareFlag) {
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        msg.thumbData = SaveImageUtil.getBitmapBytes(bitmap, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("images");
        req.message = msg;

        // A shareFlag matching none of the cases leaves req.scene unset, and the request is still
        // sent.
        switch (shareFlag) {
            case Constant.SHARE_TO_FRIENDS:// 微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Constant.SHARE_TO_MOMENTS:// 微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            // Favourites is matched by the literal 32 rather than a Constant field, so it must not
            // collide with the two Constant values.
            case 32:// 微信收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        // 调用api接口，发送数据到微信
        APP.mWxapi.sendReq(req);

    }

    public static void shareTextType(String text, int shareFlag) {
        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;

        // The text is also copied into the description so the message carries it outside the media
        // object.
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;

        switch (shareFlag) {
            case Constant.SHARE_TO_FRIENDS:// 微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Constant.SHARE_TO_MOMENTS:// 微信朋友圈,检测微信版本是否支持
                // The timeline scene is set only when the installed WeChat reports an API level at
                // or above this threshold; otherwise the scene stays unset and the request is sent
                // anyway.
                if (APP.mWxapi.getWXAppSupportAPI() >= 0x21020001)
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 32:// 微信收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        // 调用api接口，发送数据到微信
        APP.mWxapi.sendReq(req);
    }

    public static void shareWebPage(Context activity,String imgurl,
                                    final String title, final String description,
                                    final String webpageUrl,final int shareFlag) {
        // Glide loads asynchronously, so this method returns before anything is shared; if the
        // image never loads, onResourceReady is not called and no request is sent.
        Glide.with(activity)
                .asBitmap().
                load(imgurl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null){
                            shareWebpageType(resource,title,description,webpageUrl,shareFlag);
                        }
                    }
                });
    }

    public static void shareWebpageType(Bitmap mBitmap, String title,
                                        String description, String Url , int shareFlag) {
        WXWebpageObject mWebpage = new WXWebpageObject();
        mWebpage.webpageUrl = Url;

        // The web page object is passed to the constructor here, where the other methods assign
        // mediaObject after construction.
        WXMediaMessage msg = new WXMediaMessage(mWebpage);
        msg.title = title;
        msg.description = description;

        msg.thumbData = SaveImageUtil.getBitmapBytes(mBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;

        switch (shareFlag) {
            case Constant.SHARE_TO_FRIENDS:// 微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Constant.SHARE_TO_MOMENTS:// 微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 32:// 微信收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        APP.mWxapi.sendReq(req);
    }
}
