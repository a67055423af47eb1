/*
 * Binds the backpack contract's view type to BasePresenter and stores the injected DataManager;
 * the class defines no methods besides its constructor.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyBackpackContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class MyBackpackPresenter extends BasePresenter<MyBackpackContract.View> implements MyBackpackContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyBackpackPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
