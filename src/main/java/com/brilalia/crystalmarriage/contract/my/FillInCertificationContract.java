/*
 * Covers two verification steps, a name and id card check and a face verification that also sends
 * face images, with success callbacks for both and a failure callback for face verification only.
 */
package com.brilalia.crystalmarriage.contract.my;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.UserFaceVerifyBean;

public interface FillInCertificationContract {
    interface Presenter extends AbstractPresenter<View> {
        void getUserCertifySuccess(String name, String idcard);
        void setUserFaceVerify(String faceImages, String name, String idcard);
    }

    interface View extends AbstractView {
        void showUserCertifySuccess();
        void showUserFaceVerifySuccess(UserFaceVerifyBean userFaceVerifyBean);
        void showUserFaceVerifyFail();
    }
}
