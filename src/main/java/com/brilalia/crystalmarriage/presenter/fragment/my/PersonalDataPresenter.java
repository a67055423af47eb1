/*
 * Presenter for the personal data fragment with no request methods of its own; it only passes the
 * injected DataManager to BasePresenter and keeps a reference.
 */
package com.brilalia.crystalmarriage.presenter.fragment.my;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.fragment.my.PersonalDataContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {

    private DataManager mDataManager;

    /**
     * Built by its factory through this injected constructor.
     */
    @Inject
    public PersonalDataPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

}
