/*
 * Centered popup that fetches a QR code image for the user id given at construction, shows it, and
 * lets the user save it as a screenshot. onCreate creates the HTTP helper, binds the views and
 * listeners, then posts the request; the image view is filled only when the reply arrives. If the
 * reply's error code is not 200, or the request fails, a message is shown on the current activity
 * and the popup closes. Both a long press on the code area and a tap on the download area capture
 * relaCode.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.ServiceQRCodeBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.ScreenshotUtil;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.HashMap;
import java.util.Map;

public class CodePopup extends CenterPopupView {

    private int userId=0;
    private ImageView imageQrcode;
    private RelativeLayout relaDow,relaCode;
    /**
     * Created in onCreate before HttpData runs, since the request is sent through it.
     */
    private OKHttpUpdateHttpService mOk;

    public CodePopup(Context context,int userId) {
        super(context);
        this.userId=userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mOk=new OKHttpUpdateHttpService();
        iniView();
        iniData();
        //ChatRoom/getServiceQRCode(POST)  二维码
        HttpData();
    }


    private void HttpData() {
        Map<String, Object> params = new HashMap<>();
        // The server reads the user id under the key member_id.
        params.put("member_id",userId);
        mOk.asyncPostPopup("http://api.example/app/ChatRoom/getServiceQRCode"
                ,params
                , new IUpdateHttpService.Callback() {
                    @Override
                    public void onSuccess(String json) {
                        System.out.println("返回数据："+json+userId);
                        // The whole reply is parsed with Gson. Only errorCode 200 counts as
                        // success, and then result's qrcode value is loaded into the image view
                        // with GlideLoader.
                        ServiceQRCodeBean mServiceQRCodeBean = new Gson().fromJson(json, ServiceQRCodeBean.class);
                        if (mServiceQRCodeBean.getErrorCode()==200){
                            GlideLoader.loader(getContext(), mServiceQRCodeBean.getResult().getQrcode(),imageQrcode);
                        }else {
                            // Any other code shows the server's own message and then closes the
                            // popup.
                            CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mServiceQRCodeBean.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), "请求出错，已退出");
                        dismiss();
                    }
                });
    }


    private void iniView() {
        relaCode=(RelativeLayout)findViewById(R.id.rela_code);
        relaDow=findViewById(R.id.rela_dow);
        imageQrcode=findViewById(R.id.image_qrcode);
    }

    private void iniData() {
        findViewById(R.id.imgae_gb).setOnClickListener(view -> {
            dismiss();
        });
        //长按保存到手机
        relaCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Captures the whole relaCode layout rather than the image view alone. Returning
                // true consumes the long press so no click fires after it.
                ScreenshotUtil.saveScreenshotFromView(relaCode,getContext());
                return true;
            }
        });

        relaDow.setOnClickListener(view -> {
            // Same capture as the long press, triggered by a plain tap on the download area.
            ScreenshotUtil.saveScreenshotFromView(relaCode,getContext());
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_code;
    }

}
