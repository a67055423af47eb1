/*
 * Fetches one page of the invite ranking and hands its rows to the view, or the error message on
 * failure.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.RewardRankingContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.InviteRankingBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

/**
 * description：排行榜
 */

public class RewardRankingPresenter extends BasePresenter<RewardRankingContract.View>
        implements RewardRankingContract.Presenter {
    /**
     * The DataManager given to super, kept so getInviteRankingList can issue its request.
     */
    private DataManager mDataManager;

    @Inject
    public RewardRankingPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getInviteRankingList(int page) {
        // page is forwarded unchanged. No bounds check is made on zero or negative values.
        addSubscribe(mDataManager.getInviteRankingList(page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<InviteRankingBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<InviteRankingBean>> t) throws Exception {
                        // Only getList of the ListBean reaches the view. A null result or a null
                        // list throws NullPointerException before showInviteRankingSuccess runs.
                        mView.showInviteRankingSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, and the view gets only the message text,
                        // which getMessage may leave null.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
