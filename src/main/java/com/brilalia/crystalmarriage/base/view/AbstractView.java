package com.brilalia.crystalmarriage.base.view;

/**
 * <pre>
 *     desc   : 基础 MVP View 接口 -  IView
 * </pre>
 */
public interface AbstractView {

    /**
     * 展示 Snackbar 消息
     *
     * @param msg
     */
    void showSnackBar(String msg);

    /**
     * 展示加载提示框
     *
     * @param msg
     */
    void showLoading(String msg);

    /**
     * 展示正常视图状态
     */
    void showNormal();

    /**
     * 展示错误视图状态
     */
    void showError();

    /**
     * 展示登录 重新加载布局
     */
    void reload();

    /**
     * 根据错误状态码展示相应错误信息
     * @param errorCode
     */
    void showErrorCode( int errorCode);

    /**
     * 根据错误信息提示错误信息
     * @param msg
     */
    void showErrorMsg(String msg);

    /**
     * Every contract View extends this interface, so a method added here must be implemented by
     * each of those views.
     */
    void showLoginView();

    void  showLogoutView();
}
