/*
 * Handles the two server calls of real-name verification: one reports the certification outcome,
 * the other sends the name, ID number and device meta info as an AES-encrypted JSON body and
 * passes the returned face-verify data to the view. Each request is built from DataManager, run
 * through RxUtils.rxSchedulerHelper and registered with addSubscribe. Its result comes back to the
 * shared mView through a BaseObserver, whose success and failure hooks each map to one view
 * method.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.FillInCertificationContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.FaceVerifyDataBean;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;
import com.brilalia.crystalmarriage.utils.EncryptUtil;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description： 实名认证（身份证 + 人脸检测）
 */
public class FillInCertificationPresenter extends BasePresenter<FillInCertificationContract.View>
        implements FillInCertificationContract.Presenter {

    /**
     * The same DataManager is handed to the base class and kept here for the request methods.
     */
    private DataManager mDataManager;

    @Inject
    public FillInCertificationPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * 实名制身份证验证：人脸检测结束后上报认证结果
     */
    @Override
    public void getUserCertifySuccess(String certifyId, String certifyResult) {
        // The response body is not read, so any success just notifies the view. A failure shows
        // the throwable's message, which can be null.
        addSubscribe(mDataManager.getUserCertifySuccess(certifyId, certifyResult)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserCertifySuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 身份证人脸检测：姓名、身份证号和设备信息一起加密后发送
     */
    @Override
    public void setUserFaceVerify(String name, String idcard, String metaInfo) {
        // The fields set here become the JSON keys that Gson writes from this bean before it is
        // encrypted.
        FaceVerifyDataBean faceVerifyDataBean = new FaceVerifyDataBean();
        faceVerifyDataBean.setCertName(name);
        faceVerifyDataBean.setCertNo(idcard);
        faceVerifyDataBean.setMetaInfo(metaInfo);
        // the request body is sent AES-encrypted
        String encryptAESData = EncryptUtil.encryptAES(new Gson().toJson(faceVerifyDataBean), "YOUR_AES_KEY");
        // Only the encrypted string goes to DataManager, never the plain name or ID number.
        addSubscribe(mDataManager.setUserFaceVerify(encryptAESData)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserFaceVerifyBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserFaceVerifyBean> response) throws Exception {
                        // getResult() is passed on unchecked, so the view has to handle a null
                        // result.
                        mView.showUserFaceVerifySuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }

                    @Override
                    protected void onHasErrorCode(int errorCode, BaseResponse<UserFaceVerifyBean> response) {
                        // super runs first, so the base observer's handling of every error code
                        // still happens. Only code 10011 also opens the separate failure screen;
                        // any other code gets just the base handling.
                        super.onHasErrorCode(errorCode, response);
                        // 余额不足，请立即充值
                        if (errorCode == 10011) {
                            mView.showUserFaceVerifyFail();
                        }
                    }
                }));
    }
}
