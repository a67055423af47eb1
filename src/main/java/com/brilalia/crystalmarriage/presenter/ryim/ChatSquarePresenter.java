/*
 * Presenter that only passes DataManager to BasePresenter and keeps a copy. It declares no request
 * methods of its own.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.ChatSquareContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class ChatSquarePresenter extends BasePresenter<ChatSquareContract.View> implements ChatSquareContract.Presenter {

    /**
     * Held alongside the superclass copy, and not read anywhere in this class.
     */
    private DataManager mDataManager;


    @Inject
    public ChatSquarePresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }

}
