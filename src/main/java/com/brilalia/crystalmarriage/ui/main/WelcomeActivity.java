/*
 * Shows a splash screen and then routes the user onward. initEventAndData first finishes duplicate
 * launches, asks the presenter for entrance data, hides the system bars, reads the first_open and
 * isLogin flags from preferences and calls iniData. iniData shows stored splash media and starts a
 * 3000 ms timer whose callback sends a first-time user to WelcomeGuideActivity, a logged-in user
 * to a profile sync and anyone else to LoginActivity. The sync ends in showProfileSyncSuccess,
 * which opens MainActivity, or in showErrorMsg, which offers a retry. onDestroy cancels the timer
 * if it is still pending.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.WelcomeContract;
import com.brilalia.crystalmarriage.core.bean.BanneInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.main.WelcomePresenter;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.utils.AsyncBitmapLoader;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.RotateAnimator;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.FileUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * Bundled fallback splash image; only index 0 is used.
     */
    private static final int[] Imgs = {R.mipmap.bg_qdy};
    private static final int ANIM_TIME = 2000;
    private static final float SCALE_END = 1.15F;

    /**
     * Both flags are overwritten from preferences before iniData starts the timer, so its callback
     * routes on the stored values, not these defaults.
     */
    private boolean isLogin = false;
    private boolean isFirstOpen = true;
    private SPUtils sp;
    private AsyncBitmapLoader aBitmapLoader;
    /**
     * Set by iniData; stays null when initEventAndData finishes early, which the null check in
     * onDestroy allows for.
     */
    private Disposable timerDisposable;
    @BindView(R.id.iv_entry)
    ImageView mIVEntry;
    @BindView(R.id.video_welcome)
    VideoView videoWelcome;
    @BindView(R.id.rel_ss)
    RelativeLayout relSs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        aBitmapLoader = new AsyncBitmapLoader();
        sp = new SPUtils(WelcomeActivity.this);
        // A launch that only brought an existing task to the front ends here, so the screen
        // already running is shown instead of a second splash.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // A MAIN/LAUNCHER start while other activities sit below this one in the task finishes
        // here, which returns the user to them.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        // The splash media chosen below comes only from values already in preferences; nothing
        // from this request is awaited here.
        mPresenter.getEntranceInit();
        setTransparent();
        ImmersionBar.with(WelcomeActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // first_open defaults to true, so with no stored value the timer sends the user to the
        // guide.
        isFirstOpen = sp.getBoolean("first_open", true);
        isLogin = sp.getBoolean("isLogin");
        iniData();
    }

    private void iniData() {
        // isImageType selects the view: gif or image shows mIVEntry, mp4 shows videoWelcome, and
        // an empty value shows the bundled image. Any other non-empty value changes neither view.
        if (!TextUtils.isEmpty(sp.getString("isImageType"))) {
            switch (sp.getString("isImageType")) {
                case "gif":
                case "image":
                    mIVEntry.setVisibility(View.VISIBLE);
                    videoWelcome.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(sp.getString("file_address"))) {
                        System.out.println("图片加载成功" + sp.getString("file_address"));
                        File cunchu = new File(sp.getString("file_address"));
                        // If the stored path no longer exists, the bundled image is shown and both
                        // keys are cleared, so later launches take the empty-type branch.
                        if (cunchu.exists()) {
                            GlideLoader.welcome_oader(WelcomeActivity.this, sp.getString("file_address"), mIVEntry);
                        } else {
                            mIVEntry.setImageResource(Imgs[0]);
                            sp.putString("file_address", "");
                            sp.putString("isImageType", "");
                        }
                    } else {
                        mIVEntry.setImageResource(Imgs[0]);
                    }
                    break;
                case "mp4":
                    mIVEntry.setVisibility(View.GONE);
                    videoWelcome.setVisibility(View.VISIBLE);
                    videoWelcome.setVideoURI(Uri.parse(sp.getString("file_address")));  //指定视频源
                    videoWelcome.start();   //播放
                    break;
            }
        } else {
            mIVEntry.setVisibility(View.VISIBLE);
            mIVEntry.setImageResource(Imgs[0]);
        }
        // The delay is fixed at 3000 ms whatever media is shown, and the callback runs on the main
        // thread so it can start activities. Example: first_open false and isLogin true means that
        // after three seconds setProfileSync is called, and this screen stays until its result
        // arrives.
        timerDisposable = io.reactivex.Observable.timer(3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (isFirstOpen) {
                    startActivity(WelcomeGuideActivity.class);
                    finish();
                } else {
                    if (isLogin) {
                        // Without a presenter no sync result can come back, so the screen is
                        // closed instead.
                        if (mPresenter == null) {
                            finish();
                            return;
                        }
                        mPresenter.setProfileSync();
                    } else {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }
            }
        });
    }

    private void startAnim() {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mIVEntry, "scaleX", 1.0F, SCALE_END);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mIVEntry, "scaleY", 1.0F, SCALE_END);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(ANIM_TIME).play(animatorX).with(animatorY);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isFirstOpen) {
                    startActivity(WelcomeGuideActivity.class);
                    finish();
                } else {
                    if (isLogin) {
                        if (mPresenter == null) {
                            finish();
                            return;
                        }
                        mPresenter.setProfileSync();
                    } else {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending timer from starting activities after this screen is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        super.onDestroy();
    }

    //禁用返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so Back cannot leave this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Back and outside touches cannot close the dialog, so the user must pick: confirm retries
        // setProfileSync, and cancel finishes the screen. isDestroyOnDismiss releases the popup
        // after either choice.
        new XPopup.Builder(WelcomeActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .customAnimator(new RotateAnimator())
                .asConfirm("提示", "网络不稳定，请问是否再次请求？", "取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.setProfileSync();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }, false)
                .show();
    }

    @Override
    public void showProfileSyncSuccess(UserProfileBean bean) {
        // MainActivity is started first, so an ExaminationActivity opened next sits above it. The
        // first zero among has_avatar, has_profile and is_real picks type 1, 2 or 3. For example,
        // has_avatar 1, has_profile 0 and is_real 0 gives type 2, and when all three are non-zero
        // only MainActivity opens.
        startActivity(MainActivity.class);
        Bundle bundle = new Bundle();
        if (bean.getHas_avatar().intValue() == 0) {
            bundle.putInt("type", 1);
            startActivity(ExaminationActivity.class, bundle);
        } else if (bean.getHas_profile().intValue() == 0) {
            bundle.putInt("type", 2);
            startActivity(ExaminationActivity.class, bundle);
        } else if (bean.getIs_real().intValue() == 0) {
            bundle.putInt("type", 3);
            startActivity(ExaminationActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void showImageUrlSuccess(String bean) {
        System.out.println("启动页：" + bean);
        Gson gson = new Gson();
        // The response string is parsed as JSON into BanneInitBean and is handed to FileUtil only
        // when its src is non-empty.
        BanneInitBean building = gson.fromJson(bean, BanneInitBean.class);
        if (!TextUtils.isEmpty(building.getSrc())) {
            FileUtil.setDownloadFiles(building);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base handling runs first for every event; only EVENT_ERROR_LOG gets extra handling
        // here.
        super.onReceiveEvent(message);
        // For event code EVENT_ERROR_LOG, the data is an okhttp Response. Its URL, status code, message and
        // receipt time are logged.
        if (message.getCode() == EventCode.EVENT_ERROR_LOG) {
            // The cast throws ClassCastException if the data is not a Response.
            Response response = (Response) message.getData();
            String url = response.request().url().toString();
            int code = response.code();
            String responseMsg = response.message();
            String receivedTime = CommonUtils.timeStamp2Date(response.receivedResponseAtMillis(), "");
            LogHelper.d("异常信息上报：时间：" + receivedTime + "-" + "错误码：" + code + "-" + "地址：" + url + "-" + "错误信息：" + responseMsg);
        }
    }
}
