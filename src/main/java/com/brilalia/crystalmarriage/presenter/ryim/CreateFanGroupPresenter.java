/*
 * Presenter that creates a group from four text fields and fetches an App_aliyun_stsActModel for a
 * given type, both through DataManager. Each request goes through the same chain: DataManager
 * call, RxUtils transformer, BaseObserver on mView, and addSubscribe. On success the result
 * reaches the view. Any failure shows only the throwable's message.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.CreateFanGroupContract;
import com.brilalia.crystalmarriage.core.BaseResponse;
import com.brilalia.crystalmarriage.core.DataManager;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.GroupCreateBean;
import com.brilalia.crystalmarriage.utils.RxUtils;
import com.brilalia.crystalmarriage.widget.BaseObserver;

import javax.inject.Inject;

public class CreateFanGroupPresenter extends BasePresenter<CreateFanGroupContract.View> implements CreateFanGroupContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public CreateFanGroupPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

    @Override
    public void getGroupCreate(String name, String title, String notice, String icon) {

        // All four strings go to DataManager unchanged. None is checked for null or empty here.
        addSubscribe(mDataManager.getGroupCreate(name, title, notice, icon)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseObserver<GroupCreateBean>(mView){
            @Override
            protected void onSuccess(BaseResponse<GroupCreateBean> baseResponse) throws Exception {
                // The server message is shown before the created group is passed on, so on success
                // the view receives both, in that order.
                mView.showErrorMsg(baseResponse.getMessage());
                mView.showGroupCreateSuccess(baseResponse.getResult());
            }


            @Override
            protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                mView.showErrorMsg(t.getMessage());
            }


        }));

    }

    @Override
    public void stsCredentials(int type) {

        // type is forwarded unchanged, and what each value selects is decided beyond this class.
        // The result object reaches the view as returned.
        addSubscribe(mDataManager.stsCredentials(type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<App_aliyun_stsActModel>(mView){
                    @Override
                    protected void onSuccess(BaseResponse<App_aliyun_stsActModel> baseResponse) throws Exception {
                        mView.showstsCredentialsSuccess(baseResponse.getResult());
                    }


                    @Override
                    protected void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // isNetWorkError is not used, so a credentials failure shows the same way
                        // as any other error.
                        mView.showErrorMsg(t.getMessage());
                    }

                }));

    }
}
