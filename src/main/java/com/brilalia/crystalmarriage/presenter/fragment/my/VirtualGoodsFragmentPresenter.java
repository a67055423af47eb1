/*
 * Fetches MalLlistCardBean lists by tag and page, and sends exchange requests for a pId and a
 * number. Each is one DataManager call subscribed through a BaseObserver and registered with
 * addSubscribe. Success hands the list, or a bare success signal, to mView. Failure hands only the
 * error message to showErrorMsg.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.VirtualGoodsFragmentContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.MalLlistCardBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description：虚拟物接口
 */

public class VirtualGoodsFragmentPresenter extends BasePresenter<VirtualGoodsFragmentContract.View>
        implements VirtualGoodsFragmentContract.Presenter {
    /**
     * The DataManager given to super, kept so both request methods can call it.
     */
    private DataManager mDataManager;
    @Inject
    public VirtualGoodsFragmentPresenter(DataManager dataManager){
        super(dataManager);
        this.mDataManager = dataManager;
    }


    /**
     * tag and page are forwarded unchanged. Only the inner list of the ListBean reaches the
     * view, and a null result or list throws in onSuccess.
     */
    @Override
    public void getMalLlistCard(int tag, int page) {
        addSubscribe(mDataManager.getMalLlistCard(tag,page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<MalLlistCardBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<MalLlistCardBean>> t) throws Exception {
                        mView.showMalLlistCardSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so every failure reaches the view only as a
                        // message string, possibly null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * pId and number are sent unchecked, so a zero or negative number is not rejected here.
     */
    @Override
    public void setMalExchangeCard(int pId, int number) {
        addSubscribe(mDataManager.setMalExchangeCard(pId,number)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {
                    @Override
                    protected void onSuccess(BaseResponse t) throws Exception {
                        // The view gets no result data, only the fact that the exchange succeeded.
                        mView.showMalExchangeCardSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // Same handling as the list request: only the message is shown, and the
                        // network flag is dropped.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
