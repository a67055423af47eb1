// Stand-in for Umeng share's ShareAction (com.umeng.socialize), a share SDK no registry here
// serves. Plain stand-in: a share goes to the platform's app through the system's text share
// (title, description and address), since no platform SDK is built in. The listener hears onStart,
// then onError when no platform is chosen, the app is not installed or cannot take the share, or
// onResult once the share has been handed to the app. open() shows the display list as a board to
// choose from.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mText;
    private BaseMediaObject mMedia;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;
    private ShareBoardlistener mBoardListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        mBoardListener = listener;
        return this;
    }

    public void open() {
        open(new ShareBoardConfig());
    }

    /**
     * The config argument is ignored here: the board is always a plain list dialog with a fixed
     * title and cancel button. Umeng's ShareBoardConfig sets the look of its own share board, such
     * as its title text and cancel button.
     */
    public void open(ShareBoardConfig config) {
        if (mActivity == null || mActivity.isFinishing() || mDisplayList.length == 0) {
            return;
        }
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < mDisplayList.length; i++) {
            names[i] = mDisplayList[i].getShowWord();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = mDisplayList[which];
                        if (mBoardListener != null) {
                            mBoardListener.onclick(new SnsPlatform(platform), platform);
                        } else {
                            setPlatform(platform).share();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        notifyListener(new Runnable() {
            @Override
            public void run() {
                mListener.onStart(platform);
            }
        });
        final Throwable error = send(platform);
        notifyListener(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    mListener.onResult(platform);
                } else {
                    mListener.onError(platform, error);
                }
            }
        });
    }

    /**
     * @return 失败原因，交给对方应用后为 null
     */
    private Throwable send(SHARE_MEDIA platform) {
        if (platform == null) {
            return new IllegalStateException("没有选择分享平台");
        }
        if (mActivity == null) {
            return new IllegalStateException("没有可用的界面");
        }
        try {
            mActivity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new IllegalStateException("没有安装" + platform.getShowWord() + "客户端");
        }
        List<String> parts = new ArrayList<>();
        if (mMedia != null) {
            parts.add(mMedia.getTitle());
            parts.add(mMedia.getDescription());
        }
        parts.add(mText);
        if (mMedia != null) {
            parts.add(mMedia.toUrl());
        }
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part) && text.indexOf(part) < 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(platform.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            mActivity.startActivity(intent);
            return null;
        } catch (ActivityNotFoundException e) {
            return new IllegalStateException(platform.getShowWord() + "无法接收分享", e);
        }
    }

    private void notifyListener(Runnable runnable) {
        if (mListener != null) {
            mMainHandler.post(runnable);
        }
    }
}
