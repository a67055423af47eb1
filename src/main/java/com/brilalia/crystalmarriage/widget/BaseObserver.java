/*
 * Base RxJava observer for calls that return a BaseResponse wrapper. Successful responses go to
 * the subclass's onSuccess, and the rest go through onCodeError to onFailure and the shared code
 * handler onHasErrorCode. Stream errors reach onError, which turns the exception into text on the
 * attached view. The constructors set that view, an optional fixed error text and whether the
 * view's generic error state is shown. Exceptions thrown by subclass handlers inside onNext are
 * caught and printed, so they never reach onError.
 */
package com.brilalia.crystalmarriage.widget;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.http.exception.OtherException;
import com.brilalia.crystalmarriage.core.http.exception.ServerException;
import com.brilalia.crystalmarriage.ui.login.LoginActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;

import io.reactivex.observers.ResourceObserver;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * 描述：作为所有观察者的基类，可以在这里对所有的事件，成功，异常等做处理。务必按照下面的代码创建构造函数
 */
public abstract class BaseObserver<T> extends ResourceObserver<BaseResponse<T>> {


    /**
     * When null, onError returns at once and shows nothing.
     */
    private AbstractView mView;
    /**
     * A non-empty value takes precedence over every exception-derived text in onError.
     */
    private String message;
    /**
     * Defaults to true, so the view's showError() runs at the end of onError unless a constructor
     * turns it off.
     */
    private boolean isShowError = true;

    public BaseObserver() {
    }

    protected BaseObserver(AbstractView mView) {
        this.mView = mView;
    }

    protected BaseObserver(AbstractView mView, String message) {
        this.mView = mView;
        this.message = message;
    }

    protected BaseObserver(AbstractView mView, String message, boolean isShowError) {
        this.mView = mView;
        this.message = message;
        this.isShowError = isShowError;
    }

    protected BaseObserver(AbstractView mView, boolean isShowError) {
        this.mView = mView;
        this.isShowError = isShowError;
    }

    //收到响应，按校验结果分发
    @Override
    public void onNext(BaseResponse<T> response) {
        Timber.i("数据返回--" + response.getResult() + "--" + response.getError_code());
        if (response.isSuccess()) {
            // Catching here keeps a failing onSuccess from ending the stream; the stack trace is
            // printed instead.
            try {
                onSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onCodeError(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //校验失败(errorCode为自定义)
    protected void onCodeError(BaseResponse<T> response) throws Exception {
        Timber.i("数据返回--" + response.getResult() + "--" + response.getError_code());
        if (response != null) {
            // Codes of zero or more call onFailure with the server message and then the code
            // handler, while negative codes call only onFailure. For example, 10101 first calls
            // onFailure and then logs the user out.
            if (response.getError_code() > -1) {
                onFailure(new Throwable(response.getMessage()), false);
                onHasErrorCode(response.getError_code(), response);
            } else {
                onFailure(new Throwable(response.getMessage()), false);
            }

        } else {
            onHasErrorCode(response.getError_code(), response);
        }

    }

    //失败的事件处理
    protected abstract void onFailure(Throwable t, boolean isNetWorkError) throws Exception;

    //成功的事件处理
    protected abstract void onSuccess(BaseResponse<T> response) throws Exception;

    //已经定义了错误码的错误处理
    protected void onHasErrorCode(int errorCode, BaseResponse<T> response) {
        // Codes not listed do nothing; subclasses can override this to add their own.
        switch (errorCode) {
            case 10011:
                LogHelper.d("创建直播间---->余额不足，请立即充值");
                break;
            case 11001:
                // Relies on responses with code 11001 carrying a CreateBean as their result.
                LogHelper.d("创建直播间---->" + ((CreateBean) response.getResult()).getRoomId());
                break;
            case 10101:
                // The token and login flag are cleared both in memory and in SPUtils before
                // LoginActivity opens. The current activity is then finished, so the user lands on
                // the login screen logged out.
                Constants.token = "";
                new SPUtils(AppManager.getAppManager().currentActivity()).putString("token", "");//跳转到登录界面，清空token
                new SPUtils(AppManager.getAppManager().currentActivity()).putBoolean("isLogin", false);
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "登录超时，请重新登录");
                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
                AppManager.getAppManager().currentActivity().startActivity(intent);
                AppManager.getAppManager().currentActivity().finish();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (null == mView) {
            return;
        }
        // The order matters: a custom message wins over every exception type, and the type checks
        // below run only without one.
        if (!TextUtils.isEmpty(message)) {
            //自定义的错误信息
            mView.showErrorMsg(message);
        } else if (e instanceof ServerException) {
            //服务器错误
            mView.showErrorMsg(e.toString());
        } else if (e instanceof HttpException) {
            // Retrofit's HttpException carries the failed response, whose raw network response is
            // posted for error logging.
            Response response = ((HttpException) e).response();
            // Posts the raw network response under event EVENT_ERROR_LOG before showing the generic
            // http_error text.
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ERROR_LOG, response.raw().networkResponse()));
            mView.showErrorMsg(MyApplication.getInstance().getString(R.string.http_error));

        } else if (e instanceof OtherException) {
            // The code is always passed to the view, but the description is shown only when the
            // code is not 200.
            mView.showErrorCode(((OtherException) e).getError_code());
            if ((((OtherException) e).getError_code()) != 200) {
                mView.showErrorMsg(((OtherException) e).getDesc());
            }
        } else if (e instanceof JsonSyntaxException) {
            mView.showErrorMsg("解析异常");
        } else {
            // Other exception types are only logged, yet the generic error state below still
            // applies.
            LogHelper.d(e.toString());
        }

        if (isShowError) {
            mView.showError();
        }
    }

    @Override
    public void onComplete() {

    }
}
