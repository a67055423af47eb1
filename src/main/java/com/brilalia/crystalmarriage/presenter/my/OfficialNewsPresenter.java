/*
 * Presenter for the official news view. It only stores the injected DataManager and passes it to
 * BasePresenter, and it declares no request methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.OfficialNewsContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class OfficialNewsPresenter extends BasePresenter<OfficialNewsContract.View>
        implements OfficialNewsContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public OfficialNewsPresenter(DataManager mDataManager) {
        super(mDataManager);
        this.mDataManager= mDataManager;
    }


}
