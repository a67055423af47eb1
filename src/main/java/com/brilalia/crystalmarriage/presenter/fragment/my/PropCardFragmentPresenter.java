/*
 * Loads prop cards, sends card actions and fetches candidate recipients for the prop-card view.
 * Each method turns one view request into one DataManager call, composes it with
 * RxUtils.rxSchedulerHelper, subscribes a BaseObserver and registers the result with addSubscribe.
 * On success the response is unwrapped or reshaped and handed to a matching mView callback. On
 * failure only the error message goes to showErrorMsg. The follow list and the precise search both
 * convert their rows to GiftListBean and share showUserFollowListSuccess, so the view gets one
 * list shape from either source.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.PropCardFragmentContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsGivingBean;
import com.brilalia.crystalmarriage.core.bean.UserCardsbean;
import com.brilalia.crystalmarriage.core.bean.UserFollowListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description：道具礼品卡接口
 */

public class PropCardFragmentPresenter extends BasePresenter<PropCardFragmentContract.View>
        implements PropCardFragmentContract.Presenter {
    /**
     * Same DataManager instance handed to super, kept here so each request method can build its
     * call from it.
     */
    private DataManager mDataManager;

    /**
     * Injection uses this constructor, and the factory in this package calls it with one
     * DataManager taken from its provider.
     */
    @Inject
    public PropCardFragmentPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    /**
     * tag and page are forwarded unchanged. Only the inner list of the ListBean reaches the view.
     */
    @Override
    public void getUserCardsListCard(int tag, int page) {
        addSubscribe(mDataManager.getUserCardsListCard(tag, page)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserCardsbean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserCardsbean>> t) throws Exception {
                        // A null result or a null list throws NullPointerException here before the
                        // view is called. An empty list reaches the view unchanged.
                        mView.showUserCardsListCardSuccess(t.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is ignored, so network and server failures look the same
                        // to the view, and getMessage may be null for some throwables.
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * Only cardId goes to the server. position is captured by the observer so the view gets back
     * the same index it passed: a call with position 3 reaches showUserCardsUseCardSuccess with 3
     * next to the result.
     */
    @Override
    public void setUserCardsUseCard(int cardId, int position) {
        addSubscribe(mDataManager.setUserCardsUseCard(cardId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserCardsGivingBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserCardsGivingBean> t) throws Exception {
                        // getResult is passed on unchanged, with no null check.
                        mView.showUserCardsUseCardSuccess(t.getResult(), position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getUserFollowList() {
        // Every call sends the fixed arguments 1 and 1, so no paging or filter from the caller
        // reaches this request.
        addSubscribe(mDataManager.getUserFollowList(1, 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserFollowListBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserFollowListBean>> t) throws Exception {
                        // Copies only avatar, userId and nickname from each follow row into a new
                        // GiftListBean, keeping server order. Two rows in give two GiftListBeans
                        // out, and an empty list gives an empty one.
                        List<GiftListBean> giftListBeans = new ArrayList<>();
                        for (UserFollowListBean bean : t.getResult().getList()) {
                            GiftListBean giftListBean = new GiftListBean();
                            giftListBean.setAvatar(bean.getAvatar());
                            giftListBean.setUserId(bean.getUserId());
                            giftListBean.setNickname(bean.getNickname());
                            giftListBeans.add(giftListBean);
                        }
                        // Shares this callback with getPreciseSearchList, so the view cannot tell
                        // which lookup produced the list.
                        mView.showUserFollowListSuccess(giftListBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    @Override
    public void getPreciseSearchList(String searchIndex) {
        // searchIndex is forwarded as given, with no trimming or empty check here.
        addSubscribe(mDataManager.getPreciseSearchList(searchIndex)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<ConditionalSearchBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ListBean<ConditionalSearchBean>> t) throws Exception {
                        // The same three-field copy as the follow list, so search hits and follows
                        // reach the view in one shape.
                        List<GiftListBean> giftListBeans = new ArrayList<>();
                        for (ConditionalSearchBean bean : t.getResult().getList()) {
                            GiftListBean giftListBean = new GiftListBean();
                            giftListBean.setAvatar(bean.getAvatar());
                            giftListBean.setUserId(bean.getUserId());
                            giftListBean.setNickname(bean.getNickname());
                            giftListBeans.add(giftListBean);
                        }
                        mView.showUserFollowListSuccess(giftListBeans);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * cardId and targetId go to the server. position is only echoed back to
     * showUserPropsGivingSuccess.
     */
    @Override
    public void setUserPropsGiving(int cardId, int targetId, int position) {
        addSubscribe(mDataManager.setUserPropsGiving(cardId, targetId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserCardsGivingBean>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<UserCardsGivingBean> t) throws Exception {
                        // The result goes on unchanged, together with the caller's position.
                        mView.showUserPropsGivingSuccess(t.getResult(), position);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }
}
