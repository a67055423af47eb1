/*
 * Base class for fragments. onAttach injects dependencies, onCreateView inflates getLayoutId and
 * binds views, and onViewCreated registers with EventBus, attaches the presenter and calls
 * initEventAndData. onDestroyView reverses these, so presenter and event links last only as long
 * as the view. onSupportVisible runs whenever the fragment is both resumed and not hidden; most
 * view callbacks do nothing here, and errors and snack bars are shown as toasts.
 */
package com.brilalia.crystalmarriage.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;

/**
 * <pre>
 *     desc   : MVP 模式的 Fragment 基类：注入 Presenter 与 DataManager，绑定视图，注册 EventBus
 * </pre>
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends Fragment implements AbstractView {

    @Inject
    protected T mPresenter;
    @Inject
    protected DataManager mDataManager;

    private Unbinder unBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so mPresenter and mDataManager are set before any
        // later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration follows the view lifecycle, not the fragment's, so events stop once the
        // view is destroyed even while the fragment lives on.
        EventBusUtils.register(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is not reported on resume; onHiddenChanged reports it later if it is
        // shown while resumed.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // For example, show() on a resumed fragment gives hidden == false with isResumed true, so
        // onSupportVisible runs; hide() never triggers it.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching, unregistering and unbinding all happen before super.onDestroyView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBusUtils.unregister(this);
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * 获取当前 Fragment 的布局 id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * Fragment 对用户可见时调用（resume 时或由隐藏转为显示时）
     */
    public void onSupportVisible() {
    }

    /**
     * 接收 EventBus 事件，子类按需重写
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void showToast(String msg) {
        // Skipped when the message is empty or the fragment is detached, since the toast then has
        // no context.
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showNoNetworkToast() {
        showToast("网络连接失败，请检查网络设置");
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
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
    }

    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {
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
}
