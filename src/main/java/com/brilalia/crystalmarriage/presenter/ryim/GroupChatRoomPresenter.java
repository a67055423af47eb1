/*
 * Presenter for the group chat room view that takes its DataManager by injection, passes it to
 * BasePresenter and keeps a copy; it declares no requests of its own.
 */
package com.brilalia.crystalmarriage.presenter.ryim;

import com.brilalia.crystalmarriage.base.presenter.BasePresenter;
import com.brilalia.crystalmarriage.contract.ryim.GroupChatRoomContract;
import com.brilalia.crystalmarriage.core.DataManager;

import javax.inject.Inject;

public class GroupChatRoomPresenter extends BasePresenter<GroupChatRoomContract.View> implements GroupChatRoomContract.Presenter {
     
     private  DataManager mDataManager;
   @Inject
    public  GroupChatRoomPresenter(DataManager mDataManager){
        super(mDataManager);
        this.mDataManager=mDataManager;
    }
}
