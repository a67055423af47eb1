/*
 * Binds the attention contract's view type to BasePresenter and stores the injected DataManager;
 * the class defines no methods besides its constructor.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.MyAttentionContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class MyAttentionPresenter extends BasePresenter<MyAttentionContract.View> implements MyAttentionContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyAttentionPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
