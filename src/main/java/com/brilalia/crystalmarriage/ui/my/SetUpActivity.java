/*
 * Runs the settings screen: it shows the app version, routes taps on sixteen rows and links to
 * other screens, in-app web pages, dialogs or an update check, and performs logout.
 * SetUpActivity_ViewBinding finds the views and sends every click to onViewClicked, which switches
 * on the view id. Web pages are opened through WebViewActivity with a Bundle holding a title and
 * url. Logout runs only from a confirm dialog. It wipes local preferences and database rows, shuts
 * down the real-time audio/video and IM clients, and then restarts the app at WelcomeActivity.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.contract.my.SetUpContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.SetUpPresenter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.main.WelcomeActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.IMManager;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.xuexiang.xupdate.XUpdate;

import io.rong.imlib.RongIMClient;

import org.litepal.LitePal;

/**
 * 设置
 */
public class SetUpActivity extends BaseActivity<SetUpPresenter> implements SetUpContract.View {

    /**
     * The fields below are assigned by SetUpActivity_ViewBinding when the layout is bound and set
     * back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rel_security)
    RelativeLayout relSecurity;
    @BindView(R.id.rel_modify)
    RelativeLayout relModify;
    @BindView(R.id.rel_cache)
    RelativeLayout relCache;
    @BindView(R.id.rel_feedback)
    RelativeLayout relFeedback;
    @BindView(R.id.rel_report)
    RelativeLayout relReport;
    @BindView(R.id.rel_about)
    RelativeLayout relAbout;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.rel_guide)
    RelativeLayout relGuide;
    @BindView(R.id.rel_update)
    RelativeLayout relUpdate;

    /**
     * Every id looked up by SetUpActivity_ViewBinding must exist in this layout, because each
     * lookup there is required and fails when the id is absent.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_setup;
    }

    /**
     * No separate toolbar view is supplied; the screen header is the bound Topbar, which
     * initEventAndData configures.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Runs after views are bound, since it writes to topbar and tvVersion; a version name of
        // 2.3.1 is displayed as v2.3.1.
        CommonUtils.setTopbar(mActivity, topbar, "设置");
        tvVersion.setText("v" + CommonUtils.getVersionName());
    }

    /**
     * The id list here matches the sixteen views SetUpActivity_ViewBinding attaches listeners to;
     * an id added to one must be added to the other or its taps are never routed.
     */
    @OnClick({R.id.rel_security, R.id.rel_modify, R.id.rel_cache, R.id.rel_feedback, R.id.rel_information,
            R.id.rel_report, R.id.rel_about, R.id.rel_manage, R.id.rel_guide, R.id.tv_privacy, R.id.tv_service, R.id.rel_update, R.id.rel_sdk_sharing, R.id.rel_phone, R.id.tv_log_out, R.id.rel_blacklist})
    public void onViewClicked(View view) {
        // A fresh Bundle is built for each tap; only the web page cases fill it, always with the
        // two keys title and url.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rel_security://账号安全
                // This and the other screen-opening cases start the activity only when
                // ClickUtils.isFastClick() returns true; the guide, privacy and service cases open
                // their pages without that check.
                if (ClickUtils.isFastClick()) {
                    startActivity(AccountSecurityActivity.class);
                }
                break;
            case R.id.rel_modify://修改密码
                if (ClickUtils.isFastClick()) {
                    startActivity(ChangePasswordActivity.class);
                }
                break;
            case R.id.rel_feedback://意见反馈
                if (ClickUtils.isFastClick()) {
                    startActivity(FeedbackActivity.class);
                }
                break;
            case R.id.rel_cache://清空缓存
                showToast("清除成功");
                break;
            case R.id.rel_report://暂无
                break;
            case R.id.rel_phone://客服热线
                // The popup is released when dismissed; no cancel callback is passed, so
                // cancelling does nothing beyond closing it.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("客服热线", "0512-55501234",
                                "取消", "复制电话",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Clipboard copies these digits and then shows its own
                                        // success toast.
                                        Clipboard("051255501234");
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.rel_about://关于我们
                if (ClickUtils.isFastClick()) {
                    startActivity(AboutUsActivity.class);
                }
                break;
            case R.id.rel_guide://安全指南
                // The title is shown by the web page screen and the url names the page to load,
                // both taken from Constants.
                bundle.putString("title", "安全指南");
                bundle.putString("url", Constants.SAFETY_GUIDE);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_log_out://退出登录
                // Touching outside is disabled, so the user must choose cancel or confirm; nothing
                // is cleared unless confirm is pressed.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "是否退出登录？", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Local state goes first: stored preferences, then the
                                        // saved profile and entrance rows, so the next launch
                                        // finds no logged-in data.
                                        new SPUtils(SetUpActivity.this).clear();
                                        LitePal.deleteAll(UserProfileBean.class);
                                        LitePal.deleteAll(EntranceInitBean.class);
                                        // Shuts down the real-time engine and its audio route
                                        // manager before the IM session ends.
                                        RCRTCEngine.getInstance().unInit();
                                        RCRTCAudioRouteManager.getInstance().unInit();
                                        // The app's IM listener is removed before logout, so
                                        // events raised while the connection closes are not
                                        // delivered to it.
                                        IMManager.getInstance().removeListener();
                                        RongIMClient.getInstance().logout();
                                        // Finishes every tracked activity, opens WelcomeActivity
                                        // as the fresh starting point, and also finishes this
                                        // screen explicitly.
                                        AppManager.getAppManager().finishAllActivity();
                                        startActivity(WelcomeActivity.class);
                                        finish();
                                    }
                                }, null, false)
                        .show();
                break;
            case R.id.rel_update://检查更新
                // Sends the installed version code by POST to the update endpoint; the update
                // library handles the reply and any prompt.
                UpdateApp();
                break;
            case R.id.rel_information://个人信息
                if (ClickUtils.isFastClick()) {
                    bundle.putString("title", "个人信息收集清单");
                    bundle.putString("url", Constants.PERSONAL_INFORMATION);
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case R.id.rel_manage:
                if (ClickUtils.isFastClick()) {
                    startActivity(ManageListActivity.class);
                }
                break;
            case R.id.tv_privacy://隐私政策
                bundle.putString("title", "个人信息保护政策及法律声明");
                bundle.putString("url", Constants.PRIVACY_POLICY);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_service://用户服务协议
                bundle.putString("title", "520婚恋服务协议");
                bundle.putString("url", Constants.SERVICE_GREEMENT);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.rel_sdk_sharing:
                if (ClickUtils.isFastClick()) {
                    bundle.putString("title", "第三方SDK共享清单");
                    bundle.putString("url", Constants.SDK_SHARING_CHECKLIST);
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case R.id.rel_blacklist:
                if (ClickUtils.isFastClick()) {
                    startActivity(BlacklistActivity.class);
                }
                break;
            // Any id not listed is ignored.
            default:
                break;
        }
    }

    /**
     * Puts text on the system clipboard as plain text. "Label" is only the clip's description and
     * is not part of the copied content.
     */
    private void Clipboard(String text) {
        // Uses the platform clipboard service obtained from this activity's context.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the text as plain text; the label only describes the clip.
        ClipData clipData = ClipData.newPlainText("Label", text);
        // Replaces whatever the clipboard held before.
        cm.setPrimaryClip(clipData);
        showToast("复制成功");
    }

    /**
     * 跟新App
     */
    private void UpdateApp() {
        //POST提交方式
        XUpdate.newBuild(this).isGet(false)
                .updateUrl("https://api.dating.example/app/version/check")
                .param("versionCode", CommonUtils.getVersionCode())
                .update();
    }

}
