/*
 * Declares one request for a red package's detail by its int id, and a View callback that receives
 * a RedPackageDetailBean; the Presenter is typed to this View.
 */
package com.brilalia.crystalmarriage.contract.live;

import com.brilalia.crystalmarriage.base.presenter.AbstractPresenter;
import com.brilalia.crystalmarriage.base.view.AbstractView;
import com.brilalia.crystalmarriage.core.bean.RedPackageDetailBean;

public interface ReceiveRedEnvelopeContract {

    interface Presenter extends AbstractPresenter<View> {

        void getRedPackageDetail(int redPackageId);
    }

    interface View extends AbstractView {

        void showRedPackageDetailSuccess(RedPackageDetailBean redPackageDetailBean);

    }
}
