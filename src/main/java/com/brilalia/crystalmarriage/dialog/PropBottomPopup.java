/*
 * Shows a bottom sheet of props in a four-column grid with two type tabs and a cancel button, and
 * reports each action through OnPropClickListener. The grid starts empty and shows an empty-state
 * view until setData supplies a list, which works only after onCreate has created the adapter. Tab
 * taps only restyle the tabs and report type 1 or 2; reloading the grid for that type is left to
 * the listener, by calling setData.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.StickerListBean;
import com.brilalia.crystalmarriage.dialog.adapter.PropBottomAdapter;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

//道具弹窗
public class PropBottomPopup extends BottomPopupView {
    private RecyclerView recyProp;
    private RelativeLayout relPropButt;
    private PropBottomAdapter mAdapter;
    private LinearLayout linSystem,linMy;
    private TextView tvSystem,tvMy;
    private View view1, view2;
    /**
     * Receives all user actions; the tab and item handlers call it without a null check, so it
     * must be set before the popup is tapped.
     */
    private OnPropClickListener listener;

    public PropBottomPopup(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        recyProp=findViewById(R.id.recy_prop);
        relPropButt=findViewById(R.id.rel_prop_butt);
        linSystem=findViewById(R.id.lin_system);
        tvSystem=findViewById(R.id.tv_system);
        view1=findViewById(R.id.view1);
        linMy=findViewById(R.id.lin_my);
        tvMy=findViewById(R.id.tv_my);
        view2=findViewById(R.id.view2);
        // Marks this tab active with bold text and its visible underline view, resets the other
        // tab, and reports type 1.
        linSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSystem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view1.setVisibility(View.VISIBLE);
                tvMy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view2.setVisibility(View.GONE);
                listener.onClickType(1);
            }
        });
        // Mirror of the first tab, reporting type 2.
        linMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view2.setVisibility(View.VISIBLE);
                tvSystem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view1.setVisibility(View.GONE);
                listener.onClickType(2);
            }
        });
    }
    private void iniData() {
        // Draws margin-wide dividers between grid cells, with the last line's divider turned off.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext()).setHorizontalSpan(R.dimen.margin).setVerticalSpan(R.dimen.margin).setColorResource(R.color.gift_reso).setShowLastLine(false).build();
        recyProp.addItemDecoration(divider);
        mAdapter= new PropBottomAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyProp.setLayoutManager(gridLayoutManager);
        recyProp.setAdapter(mAdapter);
        // Shown by the adapter whenever its list is empty, including before the first setData.
        mAdapter.setEmptyView( R.layout.view_state_empty_poup);
        relPropButt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the cancel button does nothing, not even dismiss.
                if (listener!=null){
                    dismiss();
                    listener.onClickCancelProp();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single-choice selection: the tapped prop is checked and its key sent to the
                // listener, every other prop is unchecked, then the whole grid is redrawn so the
                // old check mark disappears.
                List<StickerListBean> data = (List<StickerListBean>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setMChecked(true);
                        listener.onClick(data.get(i).getKey());
                    } else {
                        data.get(i).setMChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Replaces the grid's list; an empty list brings back the empty view.
     */
    public void setData( List< StickerListBean> list){
        mAdapter.setNewInstance(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.prop_bottom_popup;
    }
    public void setOnPropClickListener(OnPropClickListener listener) {
        this.listener = listener;
    }
    public  interface OnPropClickListener{
        //取消
        void onClickCancelProp();
        //点击道具
        void onClick(String url);
        //点击切换类型
        void onClickType(int type);
    }

}
