// 代替 XPopup 库（com.lxj.xpopup）的 BasePopupView：所有弹窗的基类。
// 弹窗是一个铺满 Activity 的 FrameLayout（遮罩），直接加到 Activity 的 DecorView 上；
// 内容（getImplLayoutId 的布局）放在遮罩里的内容容器中。动画是瞬时的。
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    /** 弹窗自己的生命周期：显示时 RESUMED，关闭后 CREATED（供 Banner 等观察者使用） */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = new ContentContainer(context);
        contentContainer.setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** 内容布局；0 表示由子类自己在 createImplView 里建视图。 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 第一次显示时调用一次，此时内容布局已加入，可以 findViewById。 */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** 建内容视图；默认填充 getImplLayoutId。内置弹窗覆盖它，用代码建视图。 */
    protected View createImplView(ViewGroup container) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    /** 内容容器在遮罩中的位置与大小；各类弹窗覆盖它。 */
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) return this;
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        if (!created) {
            View impl = createImplView(contentContainer);
            if (impl != null) contentContainer.addView(impl);
            addView(contentContainer, createContentLayoutParams());
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        takeFocus();
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentContainer;
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    private void takeFocus() {
        EditText edit = popupInfo.autoFocusEditText || popupInfo.autoOpenSoftInput
                ? findEditText(contentContainer) : null;
        if (edit != null && edit.requestFocus()) {
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            requestFocus();
        }
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /**
     * In this stub, removal, onDismiss, the callback and the dismissWith runnable all run at once.
     * In XPopup they run only after the dismiss animation ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        handler.removeCallbacksAndMessages(null);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup host = (ViewGroup) getParent();
        if (host != null) {
            host.removeView(this);
            // 焦点还给下面仍在显示的弹窗，让它继续接收返回键
            for (int i = host.getChildCount() - 1; i >= 0; i--) {
                if (host.getChildAt(i) instanceof BasePopupView) {
                    host.getChildAt(i).requestFocus();
                    break;
                }
            }
        }
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
    }

    /** 关闭后执行 runnable；已经关闭时直接执行。 */
    private void dismissWith(Runnable runnable) {
        // dismissWith is private in this stub, so only delayDismissWith reaches it; in XPopup it
        // is public.
        if (!showing) {
            if (runnable != null) runnable.run();
            return;
        }
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        delayDismissWith(delay, null);
    }

    public void delayDismissWith(long delay, final Runnable runnable) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWith(runnable);
            }
        }, delay < 0 ? 0 : delay);
    }

    private void onBackKey() {
        if (popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) onBackKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean isOutsideContent(MotionEvent ev) {
        Rect r = new Rect();
        contentContainer.getHitRect(r);
        return !r.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && popupInfo != null
                && (popupInfo.isTouchThrough || popupInfo.isClickThrough) && isOutsideContent(ev)) {
            // 穿透：点在内容外时不拦截，事件交给下面的界面
            if (popupInfo.dismissOnTouchOutside) dismiss();
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = isOutsideContent(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && isOutsideContent(ev) && popupInfo.dismissOnTouchOutside) dismiss();
                downOutside = false;
                break;
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 内容容器：按 getMaxWidth / getMaxHeight / getPopupHeight 限制大小。 */
    private class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxW = getMaxWidth();
            if (maxW > 0) {
                widthMeasureSpec = limit(widthMeasureSpec, maxW);
            }
            int h = getPopupHeight();
            if (h > 0) {
                int avail = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                        ? h : Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
            } else if (getMaxHeight() > 0) {
                heightMeasureSpec = limit(heightMeasureSpec, getMaxHeight());
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int limit(int spec, int max) {
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
