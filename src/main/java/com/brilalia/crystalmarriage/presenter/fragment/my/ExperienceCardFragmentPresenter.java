/*
 * Serves the experience-card screen. It lists the user's cards, calls setUserCardsUseCard and
 * setUserPropsGiving, and fetches candidate users either from the follow list or from a precise
 * search by key. Each call fetches a DataManager observable, applies RxUtils.rxSchedulerHelper(),
 * subscribes a BaseObserver given mView and passes the Disposable to addSubscribe. Both user
 * sources are mapped to GiftListBean with avatar, user id and nickname, and are delivered through
 * the same showUserFollowListSuccess callback, so the view handles them alike. The position
 * arguments are never sent to the server; they are echoed back to the view unchanged.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.ExperienceCardFragmentContract;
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

import io.reactivex.disposables.Disposable;

public class ExperienceCardFragmentPresenter extends BasePresenter<ExperienceCardFragmentContract.View> implements ExperienceCardFragmentContract.Presenter {

  /**
   * The same DataManager is also passed to BasePresenter; the request methods call this copy.
   */
  private DataManager mDataManager;

  @Inject
  public ExperienceCardFragmentPresenter(DataManager dataManager) {
    super(dataManager);
    this.mDataManager = dataManager;
  }

  @Override
  public void getUserCardsListCard(int tag, int page) {
    // tag and page are forwarded unchanged, and the view receives only the inner list, not the
    // ListBean wrapper.
    Disposable disposable =
        mDataManager
            .getUserCardsListCard(tag, page)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(
                new BaseObserver<ListBean<UserCardsbean>>(mView) {
                  @Override
                  protected void onSuccess(BaseResponse<ListBean<UserCardsbean>> response)
                      throws Exception {
                    mView.showUserCardsListCardSuccess(response.getResult().getList());
                  }

                  @Override
                  protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(t.getMessage());
                  }
                });
    // Each request's Disposable is registered with the base presenter right after subscribing,
    // which ties the request to the presenter rather than to the caller.
    addSubscribe(disposable);
  }

  @Override
  public void setUserCardsUseCard(int usercardId, int position) {
    // Only usercardId goes to the server. position is captured by the callback and returned to the
    // view, and only on success.
    Disposable disposable =
        mDataManager
            .setUserCardsUseCard(usercardId)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(
                new BaseObserver<UserCardsGivingBean>(mView) {
                  @Override
                  protected void onSuccess(BaseResponse<UserCardsGivingBean> response)
                      throws Exception {
                    // The UserCardsGivingBean body is not read here; only the success itself is
                    // reported.
                    mView.showUserCardsUseCardSuccess(position);
                  }

                  @Override
                  protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(t.getMessage());
                  }
                });
    addSubscribe(disposable);
  }

  @Override
  public void getUserFollowList() {
    // Always asks for the follow list with the fixed arguments 1 and 1, so only that one slice is
    // loaded here.
    Disposable disposable =
        mDataManager
            .getUserFollowList(1, 1)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(
                new BaseObserver<ListBean<UserFollowListBean>>(mView) {
                  @Override
                  protected void onSuccess(BaseResponse<ListBean<UserFollowListBean>> response)
                      throws Exception {
                    // Copies only avatar, userId and nickname from each entry into a new
                    // GiftListBean. An empty result yields an empty list, which is still sent to
                    // the view.
                    List<GiftListBean> giftListBeans = new ArrayList<>();
                    for (UserFollowListBean listBean : response.getResult().getList()) {
                      GiftListBean giftListBean = new GiftListBean();
                      giftListBean.setAvatar(listBean.getAvatar());
                      giftListBean.setUserId(listBean.getUserId());
                      giftListBean.setNickname(listBean.getNickname());
                      giftListBeans.add(giftListBean);
                    }
                    mView.showUserFollowListSuccess(giftListBeans);
                  }

                  @Override
                  protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(t.getMessage());
                  }
                });
    addSubscribe(disposable);
  }

  @Override
  public void getPreciseSearchList(String key) {
    // key is passed unchanged to the search request.
    Disposable disposable =
        mDataManager
            .getPreciseSearchList(key)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(
                new BaseObserver<ListBean<ConditionalSearchBean>>(mView) {
                  @Override
                  protected void onSuccess(BaseResponse<ListBean<ConditionalSearchBean>> response)
                      throws Exception {
                    ConditionalSearchBean searchBean;
                    List<GiftListBean> giftListBeans = new ArrayList<>();
                    // The size is read once into len, while each element is fetched again through
                    // getResult().getList(). For example, three results give three GiftListBean
                    // items in the same order.
                    for (int i = 0, len = response.getResult().getList().size(); i < len; i++) {
                      searchBean = response.getResult().getList().get(i);
                      GiftListBean giftListBean = new GiftListBean();
                      giftListBean.setAvatar(searchBean.getAvatar());
                      giftListBean.setUserId(searchBean.getUserId());
                      giftListBean.setNickname(searchBean.getNickname());
                      giftListBeans.add(giftListBean);
                    }
                    // Search hits go to the same callback as the follow list, so the view cannot
                    // tell the two sources apart by callback.
                    mView.showUserFollowListSuccess(giftListBeans);
                  }

                  @Override
                  protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    mView.showErrorMsg(t.getMessage());
                  }
                });
    addSubscribe(disposable);
  }

  @Override
  public void setUserPropsGiving(int card_id, int target_id, int position) {
    // Only card_id and target_id are sent; position is returned to the view together with the
    // result body.
    Disposable disposable =
        mDataManager
            .setUserPropsGiving(card_id, target_id)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(
                new BaseObserver<UserCardsGivingBean>(mView) {
                  @Override
                  protected void onSuccess(BaseResponse<UserCardsGivingBean> response)
                      throws Exception {
                    // Unlike setUserCardsUseCard, this passes the response body on along with
                    // position.
                    mView.showUserPropsGivingSuccess(response.getResult(), position);
                  }

                  @Override
                  protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                    // Every request in this class shows only the throwable's message on failure,
                    // whatever isNetWorkError says.
                    mView.showErrorMsg(t.getMessage());
                  }
                });
    addSubscribe(disposable);
  }
}
