/*
 * Bottom popup that, once created, posts the room id to a statistics endpoint and fills two text
 * views with the reply: the formatted broadcast duration and the count of close warnings. onCreate
 * builds the HTTP helper, then finds the views and starts the request, then wires the close
 * button. The reply arrives asynchronously and either updates the views or shows the server
 * message and dismisses the popup. A failed request also shows a message and dismisses.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.SimpleStatisticsBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.HashMap;
import java.util.Map;

public class LiveStatisticsPopup extends BottomPopupView {

    /**
     * Only the request callback sets their text; both are looked up in iniView before the request
     * starts.
     */
    private TextView tvTotalSeconds,tvTotalIncomes;
    private OKHttpUpdateHttpService mOk;
    /**
     * Sent as room_id in the request body and fixed at construction.
     */
    private int roomId = 0;

    public LiveStatisticsPopup(Context context,int roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must exist before iniView runs, because iniView immediately calls HttpData, which uses
        // this helper.
        mOk = new OKHttpUpdateHttpService();
        iniView();
        iniData();
    }

    private void iniView() {
        tvTotalSeconds = findViewById(R.id.tv_total_seconds);
        tvTotalIncomes = findViewById(R.id.tv_total_incomes);
        // The request starts only after both views are found, so the callback can safely set their
        // text.
        HttpData();
    }

    private void iniData() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void HttpData() {
        Map<String, Object> map = new HashMap<>();
        map.put("room_id",roomId);
        mOk.asyncPostPopup("http://api.app.example/app/Employee/simpleStatistics", map, new IUpdateHttpService.Callback(){
            @Override
            public void onSuccess(String json) {
                System.out.println("签约主播直播统计："+json);
                SimpleStatisticsBean simpleStatisticsBean = new Gson().fromJson(json, SimpleStatisticsBean.class);
                // Only error code 200 counts as success; any other code shows the server message
                // on the current activity and closes the popup.
                if (simpleStatisticsBean.getErrorCode()==200){
                    String formatSecond_HMS ="<1分钟";
                    // Under a minute, such as 45 seconds, keeps the fixed label; 60 or more, such
                    // as 3600, is formatted by TimeUtil.formatSecond_BL_HMS.
                    if (simpleStatisticsBean.getResult().getTotalSeconds()<60){
                        formatSecond_HMS = "<1分钟";
                    }else {
                        formatSecond_HMS = TimeUtil.formatSecond_BL_HMS(simpleStatisticsBean.getResult().getTotalSeconds());
                    }

                    tvTotalSeconds.setText("已开播"+formatSecond_HMS);
                    // This view shows the warning count from getTotalWarnings, not an income
                    // value.
                    tvTotalIncomes.setText("已被关播警告"+simpleStatisticsBean.getResult().getTotalWarnings()+"次");
                }else{
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),simpleStatisticsBean.getMessage());
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请求出错，已退出");
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_statistics_bottom_popup;
    }
}
