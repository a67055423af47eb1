/*
 * Presenter for the AnswersContract view that only stores the injected DataManager and defines no
 * requests; Dagger creates it through AnswersPresenter_Factory.
 */
package com.brilalia.crystalmarriage.presenter.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.my.AnswersContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class AnswersPresenter extends BasePresenter<AnswersContract.View>
        implements AnswersContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AnswersPresenter(DataManager myAppRepository) {
        super(myAppRepository);
        mDataManager = myAppRepository;
    }

}
