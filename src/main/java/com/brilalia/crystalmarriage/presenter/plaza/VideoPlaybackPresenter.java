/*
 * A presenter for VideoPlaybackContract.View that only stores the injected DataManager. It makes
 * no requests of its own, and anything else it does comes from BasePresenter.
 */
package com.brilalia.crystalmarriage.presenter.plaza;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.plaza.VideoPlaybackContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class VideoPlaybackPresenter extends BasePresenter<VideoPlaybackContract.View> implements VideoPlaybackContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public VideoPlaybackPresenter(DataManager dataManager) {
        super(dataManager);
        this.mDataManager = dataManager;
    }
}
