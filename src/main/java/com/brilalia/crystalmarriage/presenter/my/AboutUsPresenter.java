/*
 * Presenter for the SetUpContract view that keeps the injected DataManager but issues no requests
 * of its own; Dagger builds it through AboutUsPresenter_Factory.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.SetUpContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<SetUpContract.View>
        implements SetUpContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AboutUsPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

}
