/*
 * Backs a personal feed view. It pages a user's posts, likes and unlikes a post, deletes the
 * user's own post, and loads one post's detail. Every method issues one DataManager call with the
 * given ids, composes RxUtils.rxSchedulerHelper(), subscribes a BaseObserver bound to the view,
 * and registers it with addSubscribe. Results reach the view only through callbacks, and all
 * failures go to showErrorMsg with e.getMessage(). Like and unlike share one view callback and are
 * told apart by an int code. The presenter keeps no paging or like state between calls.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.PersonalDynamContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.ListBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserWeiboListBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class PersonalDynamPresenter extends BasePresenter<PersonalDynamContract.View>
        implements PersonalDynamContract.Presenter {

    /**
     * Assigned once in the constructor and used by every request method.
     */
    private DataManager mDataManager;


    @Inject
    public PersonalDynamPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager = mDataManager;
    }

    /**
     * 朋友圈 动态
     *
     * @param userId   用户id
     * @param page     页码
     */
    @Override
    public void getUserWeiboList(int userId, int page) {
        // userId and page are forwarded unchanged; this class keeps no paging state.
        addSubscribe(mDataManager.getUserWeiboList(userId, page).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<ListBean<UserWeiboListBean>>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<ListBean<UserWeiboListBean>> response) throws Exception {
                        // Only the inner list reaches the view, not the ListBean wrapper.
                        // getResult() must be non-null here, because getList() is called on it
                        // directly.
                        mView.showWeiboListSuccess(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 朋友圈  动态 点赞
     *
     * @param id 微博id
     */
    @Override
    public void setWeiboLike(int id) {
        // Raw BaseObserver, because no body is read. The liked post's id is not passed back to the
        // view, only a code.
        addSubscribe(mDataManager.setWeiboLike(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        // 0 marks a completed like; the cancel path sends 1 to the same callback,
                        // so changing either value changes how the view reads the result.
                        mView.showWeiboLikeSuccess(0);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 朋友圈  动态 取消点赞
     *
     * @param id 微博id
     */
    @Override
    public void setWeiboCancelLike(int id) {
        // Mirrors setWeiboLike but calls the cancel-like request. The view must remember which
        // post it acted on, since only the code comes back.
        addSubscribe(mDataManager.setWeiboCancelLike(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showWeiboLikeSuccess(1);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

    /**
     * 用户自己发的 动态 删除
     *
     * @param id 微博id
     */
    @Override
    public void setUserRemoveWeibo(int id) {
        // A successful deletion carries no id or data, so the view decides what to remove or
        // reload.
        addSubscribe(mDataManager.setUserRemoveWeibo(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver(mView) {

                    @Override
                    protected void onSuccess(BaseResponse response) throws Exception {
                        mView.showUserRemoveWeiboSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));
    }

    /**
     * 朋友圈 动态 详情
     *
     * @param id 微博id
     */
    @Override
    public void getUserWeiboInfo(int id) {
        // Loads a post's detail by id. The UserWeiboInfoBean result goes to the view as received,
        // and errors show only their message.
        addSubscribe(mDataManager.getUserWeiboInfo(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<UserWeiboInfoBean>(mView) {

                    @Override
                    protected void onSuccess(BaseResponse<UserWeiboInfoBean> response) throws Exception {
                        mView.showUserWeiboInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        mView.showErrorMsg(e.getMessage());

                    }
                }));


    }
}
