/*
 * Hosts the face beauty control panel in a bottom sheet and binds it to a FaceUnityDataFactory
 * supplied by the caller. On dismissal it writes beauty data to disk through
 * FUDiskFaceBeautyUtils. The data written comes from a new FUDiskFaceBeautyData, the library's
 * default face beauty object and the filter list built by FaceBeautySource.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.faceunity.nama.facebeauty.FUDiskFaceBeautyData;
import com.faceunity.nama.facebeauty.FUDiskFaceBeautyUtils;
import com.faceunity.nama.repo.FaceBeautySource;
import com.faceunity.nama.ui.FaceUnityView;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;

public class BeautyViewBottomPopup extends BottomPopupView {

    /**
     * Public so the caller can reach the panel after creation; it stays null until onCreate runs.
     */
    public FaceUnityView mFuView;
    private FaceUnityDataFactory mFaceUnityDataFactory;

    public BeautyViewBottomPopup(@NonNull Context context, FaceUnityDataFactory mFaceUnityDataFactory) {
        super(context);
        this.mFaceUnityDataFactory = mFaceUnityDataFactory;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        mFuView = findViewById(R.id.fu_view);
    }

    private void iniData() {
        mFuView.bindDataFactory(mFaceUnityDataFactory);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal. The values written come from
        // FaceBeautyAndFilterDataFactory.defaultFaceBeauty and a freshly built filter list, not
        // from the popup's own fields.
        new FUDiskFaceBeautyUtils().saveFaceBeautyData2File(new FUDiskFaceBeautyData()
                , FaceBeautyAndFilterDataFactory.defaultFaceBeauty, FaceBeautySource.buildFilters());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_beauty_view;
    }
}
