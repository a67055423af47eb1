/*
 * Base class for the app's activities. onCreate injects dependencies, inflates getLayoutId, binds
 * views, registers the page with AppManager and EventBus, attaches the presenter, styles the title
 * bar from initToolbar, and only then calls initEventAndData. onDestroy undoes these steps in
 * reverse. It also implements the view callbacks that presenters use: errors and snack bars become
 * toasts, and loading states share one reusable popup.
 */
package com.brilalia.crystalmarriage.base.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * <pre>
 *     desc   : MVP 模式的 Activity 基类：注入 Presenter 与 DataManager，绑定视图，注册 EventBus
 * </pre>
 */
public abstract class BaseActivity<T extends AbstractPresenter> extends AppCompatActivity
        implements HasSupportFragmentInjector, AbstractView {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;
    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;

    protected Activity mActivity;
    private Unbinder unBinder;
    /** showLoading 的等待框：XPopup 的加载框放在本页窗口里，之后弹出的弹窗盖在它上面 */
    private LoadingPopupView mLoadingDialog;
    /** 上传等耗时操作的进度框（子类直接 show/dismiss） */
    protected ProgressDialog customProgress;
    /** 子类用 XPopup.asLoading 创建的等待框 */
    protected LoadingPopupView loadingPopup;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //注入 Presenter、DataManager 与 Fragment 注入器，必须在 super.onCreate 之前
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views are looked up in the content
        // that was just set.
        unBinder = ButterKnife.bind(this);
        mActivity = this;
        customProgress = new ProgressDialog(this);
        customProgress.setCanceledOnTouchOutside(false);
        // The page is pushed onto the shared activity stack here and removed in onDestroy through
        // finishActivity.
        AppManager.getAppManager().addActivity(this);
        // Registration works for every subclass because onReceiveEvent below is a @Subscribe
        // method, and EventBus rejects objects that have none; onDestroy undoes it.
        EventBusUtils.register(this);
        if (mPresenter != null) {
            // Attached before initEventAndData, so presenter calls made during setup can reach
            // this view.
            mPresenter.attachView(this);
        }
        View titleBar = initToolbar();
        if (titleBar != null) {
            // Only pages that return a title bar get immersive status bar styling with dark text.
            ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(true).init();
        }
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading popup before the page is torn down.
        dismissLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusUtils.unregister(this);
        // Removes this page from the AppManager stack.
        AppManager.getAppManager().finishActivity(this);
        // 先销毁页面里的 Fragment（Glide 在此清除图片请求并回调 onLoadCleared，回调还会用到绑定的控件），再解绑控件
        super.onDestroy();
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    /**
     * 获取当前 Activity 的布局 id
     */
    protected abstract int getLayoutId();

    /**
     * 返回作为沉浸式标题栏的 View，没有时返回 null
     */
    protected abstract View initToolbar();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * 接收 EventBus 事件，子类按需重写
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void onBackPressedSupport() {
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    protected void setTransparent() {
        // This flag must be set for setStatusBarColor below to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Lays content out under the status bar and keeps inset values stable when the bars
        // change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped, so callers may pass server text without checking it.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showNoNetworkToast() {
        showToast("网络连接失败，请检查网络设置");
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showSnackBar(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        // No popup is shown on a page that is already closing.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Created once and reused; later calls only change its title and show it again.
            mLoadingDialog = new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading(msg);
        }
        mLoadingDialog.setTitle(msg);
        mLoadingDialog.show();
    }

    @Override
    public void showNormal() {
        // showNormal and showError both just dismiss the loading popup; error text goes through
        // showErrorMsg instead.
        dismissLoading();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void reload() {
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void showLogoutView() {
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
