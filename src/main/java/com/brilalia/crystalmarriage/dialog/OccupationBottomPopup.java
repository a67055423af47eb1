/*
 * A bottom sheet that offers a fixed set of occupation labels as chips in a flow layout, plus a
 * text field for a custom entry. Either path returns the chosen text through OnConfirmListener and
 * then dismisses the sheet. onCreate runs iniView before iniData, because iniData builds the
 * adapter from the mData list that iniView fills.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.dialog.adapter.OccupationAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.FlowLayoutManager;
import com.brilalia.crystalmarriage.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OccupationBottomPopup extends BottomPopupView {

    RecyclerView occRecy;
    TextView occTv;
    EditText occEd;
    private List<String> mData;
    private OccupationAdapter mAdapter;


    public interface OnConfirmListener{
        void onConfirm(String name);
    }

    /**
     * Both selection paths call the listener directly, so a non-null one has to be passed here.
     */
    public OccupationBottomPopup(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }
    public OnConfirmListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        // The list is rebuilt each time onCreate runs; insertion order is display order, and
        // adapter positions index straight into it.
        mData = new ArrayList<>();
        mData.add("自由职业者");
        mData.add("销售人员");
        mData.add("客服人员");
        mData.add("文职人员");
        mData.add("公务员");
        mData.add("个体户");
        mData.add("教师");
        mData.add("会计");
        mData.add("前台");
        mData.add("主播");
        mData.add("医生");
        mData.add("护士");
        mData.add("电商人员");
        mData.add("IT技术");
        mData.add("金融");
        mData.add("互联网运营");
        mData.add("工程师");
        mData.add("美容师");
        occEd = findViewById(R.id.occ_ed);
        occTv = findViewById(R.id.occ_tv);
        occRecy = findViewById(R.id.occ_recy);
    }

    private void iniData() {
        mAdapter = new OccupationAdapter(mData);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        occRecy.addItemDecoration(new SpaceItemDecoration(10));        //设置分割线间距
        occRecy.setLayoutManager(flowLayoutManager);
        occRecy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position comes from the adapter that was built on mData, so mData.get(position)
                // returns the tapped label.
                listener.onConfirm(mData.get(position));
                dismiss();
            }
        });

        occTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a prompt on the current activity and keeps the sheet open.
                // Whitespace-only text is not empty to TextUtils.isEmpty, so it is accepted as is.
                if (TextUtils.isEmpty(occEd.getText().toString())){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入职业");
                    return;
                }
                listener.onConfirm(occEd.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        // Both lifecycle overrides only add a log line after the base behaviour runs.
        super.onShow();
        Log.e("tag", "礼物面板 onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "礼物面板 onDismiss");
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.occupation_bottom_popup;
    }
}
