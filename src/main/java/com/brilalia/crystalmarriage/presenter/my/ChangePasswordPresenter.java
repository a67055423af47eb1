/*
 * Presenter for the change password screen, driving two server calls: one requests an SMS code for
 * a phone number, and the other submits the phone, code and new password. The second call packs
 * the three values into a ChangeLoginPasswordBean, serialises it to JSON with Gson and encrypts
 * that string before handing it to DataManager. Results and error text go to the bound view, and
 * each subscription is registered with addSubscribe.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.ChangePasswordContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ChangeLoginPasswordBean;
import com.brilalia.crystalmarriage.utils.EncryptUtil;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

import lombok.SneakyThrows;
import timber.log.Timber;

/**
 * description： 修改密码
 */

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View>
        implements ChangePasswordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }


    @Override
    public void sendSmsCode(String phone) {
        addSubscribe(mDataManager.sendSmsCode(phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The result is only logged; the view is told of success without any data.
                        Timber.i("获取验证码--" + t.getResult());
                        mView.showSmsCodeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    /**
     * SneakyThrows lets a checked exception from the encryption escape without a throws clause.
     * Encryption runs before subscribing, so if it fails no request is sent, and the exception
     * reaches the caller rather than onFailure.
     */
    @SneakyThrows
    @Override
    public void setChangeLoginPassword(String phone, String sms_code, String password) {
        ChangeLoginPasswordBean changeLoginPasswordBean = new ChangeLoginPasswordBean();
        changeLoginPasswordBean.setPhone(phone);
        changeLoginPasswordBean.setCode(sms_code);
        changeLoginPasswordBean.setPassword(password);
        // the request body is sent AES-encrypted
        String encryptAESData = EncryptUtil.encryptAES(new Gson().toJson(changeLoginPasswordBean), "YOUR_AES_KEY");
        addSubscribe(mDataManager.setChangeLoginPassword(encryptAESData)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        mView.showChangeLoginPasswordSuccess();
                        // After the success callback, the server's message is also shown through
                        // the same message method the failure path uses.
                        mView.showErrorMsg(t.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }
}
