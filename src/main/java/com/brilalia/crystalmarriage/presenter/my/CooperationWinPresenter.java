/*
 * Presenter for the cooperation page; it stores the injected DataManager and hands it to
 * BasePresenter, and defines no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.CooperationWinContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

/**
 * description： 合作共赢，不发请求
 */
public class CooperationWinPresenter extends BasePresenter<CooperationWinContract.View>
        implements CooperationWinContract.Presenter {

    private DataManager mDataManager;

    /**
     * Dagger supplies the DataManager through this constructor.
     */
    @Inject
    public CooperationWinPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
