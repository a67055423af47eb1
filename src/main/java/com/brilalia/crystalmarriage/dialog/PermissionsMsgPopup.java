/*
 * A positioned popup that explains requested permissions by showing a subset of six rows: map,
 * mic, camera, storage, phone and device. onCreate looks up every row, then a switch on type hides
 * or shows rows. Any row a case does not touch keeps the visibility set in the layout.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.PositionPopupView;
import com.brilalia.crystalmarriage.R;

/**
 * 说明：权限说明提示
 */
public class PermissionsMsgPopup extends PositionPopupView {

    /**
     * Values outside 0 to 7 match no case, so every row keeps its layout visibility.
     */
    private int type = 0;// 0:定位，1：除定位和存储外，2：相机，存储，3:相机，4：相机，存储，5：除存储外，6：麦克风，7：存储

    public PermissionsMsgPopup(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout linMap = findViewById(R.id.lin_map);
        LinearLayout linMic = findViewById(R.id.lin_mic);
        LinearLayout linCamera = findViewById(R.id.lin_camera);
        LinearLayout linStorage = findViewById(R.id.lin_storage);
        LinearLayout linPhone = findViewById(R.id.lin_phone);
        LinearLayout linDevice = findViewById(R.id.lin_device);
        switch (type){
            // This case hides every row except lin_map, and it never sets lin_map visible itself,
            // so the map row relies on the layout default.
            case 0:
                linMic.setVisibility(View.GONE);
                linCamera.setVisibility(View.GONE);
                linStorage.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                linDevice.setVisibility(View.GONE);
                break;
            case 1:
                // Cases 1 and 5 only hide rows. Example: type 5 hides lin_storage and leaves map,
                // mic, camera, phone and device exactly as laid out.
                linMap.setVisibility(View.GONE);
                linStorage.setVisibility(View.GONE);
                break;
            case 2:
                linMic.setVisibility(View.GONE);
                linMap.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                // Cases 2 and 4 end with the same visible set, camera and storage, though they set
                // the rows in a different order.
                linCamera.setVisibility(View.VISIBLE);
                linStorage.setVisibility(View.VISIBLE);
                linDevice.setVisibility(View.GONE);
                break;
            // Case 3 differs from case 2 only in also hiding lin_storage, which leaves the camera
            // row alone.
            case 3:
                linMic.setVisibility(View.GONE);
                linMap.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                linCamera.setVisibility(View.VISIBLE);
                linStorage.setVisibility(View.GONE);
                linDevice.setVisibility(View.GONE);
                break;
            case 4:
                linMap.setVisibility(View.GONE);
                linCamera.setVisibility(View.VISIBLE);
                linStorage.setVisibility(View.VISIBLE);
                linMic.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                linDevice.setVisibility(View.GONE);
                break;
            case 5:
                linStorage.setVisibility(View.GONE);
                break;
            case 6:
                // Case 6 leaves only mic visible, and case 7 below leaves only storage visible.
                linMic.setVisibility(View.VISIBLE);
                linMap.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                linCamera.setVisibility(View.GONE);
                linStorage.setVisibility(View.GONE);
                linDevice.setVisibility(View.GONE);
                break;
            case 7:
                linMic.setVisibility(View.GONE);
                linMap.setVisibility(View.GONE);
                linPhone.setVisibility(View.GONE);
                linCamera.setVisibility(View.GONE);
                linStorage.setVisibility(View.VISIBLE);
                linDevice.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_permissions_msg;
    }

}
