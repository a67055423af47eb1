/*
 * A bottom popup with a search box and a result list. The search button sends the typed text to
 * OnConListener. Tapping a row's apply view sends that row's GiftListBean to the listener to give
 * a gift. Results arrive through setData, and an empty list shows the empty-state layout. Both
 * click handlers call the listener without a null check, so it must be set before the user can
 * tap.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.GiftListBean;
import com.brilalia.crystalmarriage.dialog.adapter.GiftListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索弹窗
 */
public class GiftListPopup extends BottomPopupView {
    private EditText etSearch;
    private TextView tvSearch;
    private RecyclerView datingRecy;
    private GiftListAdapter mAdapter;

    public GiftListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        datingRecy = findViewById(R.id.dating_recy);
        etSearch = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        // The adapter starts with an empty mutable list, so the empty view is shown until setData
        // supplies rows.
        mAdapter = new GiftListAdapter(new ArrayList<>());
        datingRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        datingRecy.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
    }

    private void iniData() {
        tvSearch.setOnClickListener(view -> {
            //搜索
            listener.onItemSearch(etSearch.getText().toString());
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });


        // BaseQuickAdapter reports child clicks only for view ids registered this way. Without
        // this call, the handler below would never fire for the apply view.
        mAdapter.addChildClickViewIds(R.id.tv_apply_invitation);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GiftListBean dto = (GiftListBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_apply_invitation) {
                    //赠送礼物
                    listener.onItemGive(dto);
                }
            }
        });
    }

    public OnConListener listener;

    public void setOnConListener(OnConListener listener) {
        this.listener = listener;
    }

    /**
     * mAdapter is created in onCreate, so this must be called after the popup is created or it
     * throws a NullPointerException.
     */
    public void setData(List<GiftListBean> mData) {
        if (mAdapter.getData().size() < 0) {
            mAdapter.setNewInstance(mData);
        } else {
            mAdapter.setList(mData);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gift_list_popup;
    }

    public interface OnConListener {
        void onItemSearch(String text);


        void onItemGive(GiftListBean dto);
    }
}
