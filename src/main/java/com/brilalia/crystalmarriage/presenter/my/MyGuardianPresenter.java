/*
 * Binds the guardian contract's view type to BasePresenter and stores the injected DataManager;
 * the class defines no methods besides its constructor.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyGuardianContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class MyGuardianPresenter extends BasePresenter<MyGuardianContract.View> implements MyGuardianContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyGuardianPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
