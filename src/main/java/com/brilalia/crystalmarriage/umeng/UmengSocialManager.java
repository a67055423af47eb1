/*
 * A static helper around the Umeng share SDK. init must run from the Application to install the
 * global share config and WeChat keys before any share call. Direct shares go through doShare or
 * the per-platform methods, which build a ShareAction via the shareAction overloads and send it
 * straight to one SHARE_MEDIA. The open methods instead show a share board listing WEIXIN and
 * WEIXIN_CIRCLE and share to whichever entry the user taps. Availability gates come from
 * isWeixinEnable and isSinaEnable, and both return true.
 */
package com.brilalia.crystalmarriage.umeng;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.brilalia.crystalmarriage.R;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * umeng 分享
 * application 中必须调用 UmengSocialManager.init(Application) 函数
 */
public class UmengSocialManager {

    /**
     * Integer ids accepted by doShare; PLATFORM_NONE or any unmatched value makes doShare do
     * nothing.
     */
    public static final int PLATFORM_NONE = 0;
    public static final int PLATFORM_WX = 1;
    public static final int PLATFORM_WX_CIRCLE = 2;
    public static final int PLATFORM_QQ = 3;
    public static final int PLATFORM_QZONE = 4;
    public static final int PLATFORM_SINA = 5;

    /**
     * 必须在application中使用
     */
    public static void init(Application context) {
        UMShareConfig config = new UMShareConfig();
        //启用编辑界面
        config.isOpenShareEditActivity(true);
        //设置微博登录方式
        config.setSinaAuthType(1);
        //是否获取用户资料
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config); //设置全局配置

        // The WeChat credentials are read from string resources rather than written in code.
        PlatformConfig.setWeixin(context.getResources().getString(R.string.wx_app_id), context.getResources().getString(R.string.wx_app_secret));
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
    }

    /**
     * 已启用的微信、微博渠道
     * @return 渠道平台数组
     */
    public static SHARE_MEDIA[] getPlatform() {
        // Builds the list in the fixed order WEIXIN, WEIXIN_CIRCLE, SINA, skipping any disabled
        // group. With both flags true the array has three entries; with both false it is empty.
        List<SHARE_MEDIA> list = new ArrayList<>();
        if (isWeixinEnable()) {
            list.add(SHARE_MEDIA.WEIXIN);
            list.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        if (isSinaEnable()) {
            list.add(SHARE_MEDIA.SINA);
        }

        SHARE_MEDIA[] array = new SHARE_MEDIA[list.size()];
        list.toArray(array);
        return array;
    }

    /**
     * 分享网址
     */
    public static void shareWeixin(String title, String content, String imgUrl, String targetUrl,
                                   Activity activity, UMShareListener listener) {
        // Returns silently when WeChat is disabled, so the listener gets no callback in that case.
        if (!isWeixinEnable()) {
            return;
        }
        shareAction(title, content, imgUrl, targetUrl, activity, listener).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    /**
     * 分享网址
     */
    public static void shareWeixinCircle(String title, String content, String imgUrl, String targetUrl,
                                         Activity activity, UMShareListener listener) {
        if (!isWeixinEnable()) {
            return;
        }
        shareAction(title, content, imgUrl, targetUrl, activity, listener).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
    }

    public static void shareQQ(String title, String content, String imgUrl, String targetUrl,
                               Activity activity, UMShareListener listener) {
        // Unlike the WeChat and Sina methods, the QQ and QZONE shares have no enable check.
        shareAction(title, content, imgUrl, targetUrl, activity, listener).setPlatform(SHARE_MEDIA.QQ).share();
    }

    public static void shareQzone(String title, String content, String imgUrl, String targetUrl,
                                  Activity activity, UMShareListener listener) {
        shareAction(title, content, imgUrl, targetUrl, activity, listener).setPlatform(SHARE_MEDIA.QZONE).share();
    }

    public static void shareSina(String title, String content, String imgUrl, String targetUrl,
                                 Activity activity, UMShareListener listener) {
        if (!isSinaEnable()) {
            return;
        }
        shareAction(title, content, imgUrl, targetUrl, activity, listener).setPlatform(SHARE_MEDIA.SINA).share();
    }

    /**
     * 分享图片
     *
     * @param listener 分享监听
     */
    public static void openImgsShare(String basePath, Activity activity, UMShareListener listener) {
        openImgsShare(activity, basePath, 1, listener);

    }

    /**
     * 分享图片
     *
     * @param listener 分享监听
     */
    private static void openImgsShare(Activity activity, String basePath, int type, UMShareListener listener) {
        // A null path does nothing and the listener is never called. Otherwise the image serves as
        // its own thumbnail, and a board listing only WEIXIN and WEIXIN_CIRCLE opens.
        if (basePath != null) {
            UMImage image = new UMImage(activity, basePath);
            image.setThumb(image);
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
            new ShareAction(activity).withText("520").withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(listener).open();//分享面板
        }
    }

    /**
     * 直播分享
     */
    public static void openLiveShare(String title, String content, String imgUrl, String targetUrl,
                                     Activity activity, int code, int mRoomId, int UserId,
                                     UMShareListener listener) {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setIndicatorVisibility(false);

        UMImage image = new UMImage(activity, imgUrl);
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述

        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A WEIXIN tap shares a mini-program card instead of the web page. The
                        // card uses content as both its title and description, so title only
                        // reaches the other branch. The path carries the room as t and the user as
                        // f: mRoomId 12 and UserId 7 give "/pages/live/live?t=12&f=7".
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            UMMin umMin = new UMMin("https://invite.example/invite/index.html");//小程序的webpageUrl
                            umMin.setThumb(new UMImage(activity, imgUrl));  //小程序缩略图
                            umMin.setTitle(content);
                            umMin.setDescription(content);
                            umMin.setPath("/pages/live/live?t=" + mRoomId + "&f=" + UserId);
                            umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                            new ShareAction(activity)
                                    .withMedia(umMin)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .setCallback(listener)
                                    .share();
                        }
                        else {
                            // Any other tapped platform receives the UMWeb built above, with
                            // title, thumbnail and description.
                            new ShareAction(activity).setPlatform(share_media).setCallback(listener).withMedia(web).share();
                        }
                    }
                })
                .open(config);
    }

    /**
     * 打开分享面板
     */
    public static void openShare(String title, String content, String imgUrl, String targetUrl,
                                 Activity activity, UMShareListener listener) {

        // Builds the same UMWeb as openLiveShare but sets no board click callback, so the media
        // attached to this ShareAction goes to whichever of the two entries is tapped.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setIndicatorVisibility(false);

        UMImage image = new UMImage(activity, imgUrl);
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述

        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener).open(config);
    }

    /**
     * 分享对应平台
     */
    public static void doShare(int platform, String title, String content, String imgUrl, String targetUrl,
                               Activity activity, UMShareListener listener) {
        // Unknown ids match no case, so nothing is shared and the listener is not called.
        switch (platform) {
            case PLATFORM_SINA:
                shareSina(title, content, imgUrl, targetUrl, activity, listener);
                break;
            case PLATFORM_QQ:
                shareQQ(title, content, imgUrl, targetUrl, activity, listener);
                break;
            case PLATFORM_QZONE:
                shareQzone(title, content, imgUrl, targetUrl, activity, listener);
                break;
            case PLATFORM_WX:
                shareWeixin(title, content, imgUrl, targetUrl, activity, listener);
                break;
            case PLATFORM_WX_CIRCLE:
                shareWeixinCircle(title, content, imgUrl, targetUrl, activity, listener);
                break;
        }
    }

    /**
     * @param title   标题
     * @param content 内容
     * @param imgUrl  缩略图地址，为空时不附带网页
     */
    private static ShareAction shareAction(String title, String content, String imgUrl, String targetUrl, Activity activity,
                                           UMShareListener listener) {
        // An empty or null imgUrl means no UMWeb is created, so the share carries text only and
        // targetUrl is dropped. For example, imgUrl "" gives media null and a text-only action; a
        // non-empty imgUrl attaches targetUrl with that image as thumbnail.
        UMWeb web = TextUtils.isEmpty(imgUrl) ? null : new UMWeb(targetUrl);
        return shareAction(title, content, web, imgUrl, activity, listener);
    }

    /**
     * @param media   可用 UMImage、UMusic、UMVideo、UMWeb
     */
    private static ShareAction shareAction(String title, String content, Object media, String imgUrl, Activity activity,
                                           UMShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        // Empty titles and contents become the literal strings "title" and "content", so the SDK
        // never receives an empty string here.
        if (TextUtils.isEmpty(title)) title = "title";
        if (TextUtils.isEmpty(content)) content = "content";
        // A null listener is replaced by defaultShareListener, whose callbacks all do nothing.
        if (listener == null) {
            listener = defaultShareListener;
        }
        shareAction.setDisplayList(getPlatform())
                .withText(content)    //分享文字内容
                .setCallback(listener);
        // Only a BaseMediaObject gets a title, description and thumbnail; any other object,
        // including null, leaves the action text-only. The instanceof chain then picks the
        // matching withMedia overload. A BaseMediaObject of some other subtype is decorated but
        // never attached.
        if (media instanceof BaseMediaObject) {
            BaseMediaObject object = (BaseMediaObject) media;
            object.setTitle(title);//分享标题
            object.setDescription(content);
            object.setThumb(new UMImage(activity, imgUrl));
            if (media instanceof UMImage) {
                shareAction.withMedia((UMImage) media);
            } else if (media instanceof UMusic) {
                shareAction.withMedia((UMusic) media);
            } else if (media instanceof UMVideo) {
                shareAction.withMedia((UMVideo) media);
            } else if (media instanceof UMWeb) {
                shareAction.withMedia((UMWeb) media);
            }
        }
        return shareAction;
    }

    /**
     * Fallback listener for shareAction; all four callbacks are empty, so results, errors and
     * cancels go unreported.
     */
    private static UMShareListener defaultShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * True only when both the Sina and WeChat flags are off; QQ is not considered.
     */
    public static boolean isAllSocialDisable() {
        return !isSinaEnable() && !isWeixinEnable();
    }

    /**
     * @param media 用 SHARE_MEDIA 而不是用 PLATFORM
     * @return 平台名称，如果不在平台中则显示空字符
     */
    public static String getPlatformString(SHARE_MEDIA media) {
        // Null and any SHARE_MEDIA outside the five cases yield "", and the five known values
        // return their Chinese display names.
        if (media == null) return "";
        String platform = "";
        switch (media) {
            case WEIXIN:
                platform = "微信";
                break;
            case WEIXIN_CIRCLE:
                platform = "朋友圈";
                break;
            case QQ:
                platform = "QQ";
                break;
            case QZONE:
                platform = "QQ空间";
                break;
            case SINA:
                platform = "新浪微博";
                break;
        }
        return platform;
    }

    /**
     * Returning false would remove SINA from getPlatform, turn shareSina into a no-op, and make
     * isAllSocialDisable depend only on the WeChat flag.
     */
    public static boolean isSinaEnable() {
        return true;
    }

    /**
     * Returning false would remove WEIXIN and WEIXIN_CIRCLE from getPlatform and make shareWeixin
     * and shareWeixinCircle no-ops. The open methods would still list both WeChat entries, since
     * they never check this flag.
     */
    public static boolean isWeixinEnable() {
        return true;
    }
}
