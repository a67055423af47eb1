/*
 * A bottom popup that lists streamers in a four-column grid above a toggle row. It reports the
 * user's choice through OnMicListClickListener. Tapping a grid item sends type 0 with that item.
 * Tapping the toggle row flips isCheck, swaps its icon, and sends type 1 with the new state and a
 * null item. Both paths then dismiss the popup. The grid's list has to be provided through setData
 * before the popup is created.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.AllStreamerListBean;
import com.brilalia.crystalmarriage.dialog.adapter.GiftMicListAdapter;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.List;

public class GiftBottomMicListPopup extends BottomPopupView {
    private RecyclerView rechRecycview;
    private GiftMicListAdapter mAdapter;
    private ImageView ivCheck;
    /**
     * This is the starting toggle state given to the constructor. iniView shows it as the guard
     * icon when true and the plain check icon when false.
     */
    private boolean isCheck = false;
    private List<AllStreamerListBean.ResultDTO.StreamerListDTO> mData = null;

    public GiftBottomMicListPopup(@NonNull Context context, boolean isCheck) {
        super(context);
        this.isCheck = isCheck;
    }

    public void setMicListClickListener(GiftBottomMicListPopup.OnMicListClickListener listener) {
        this.listener = listener;
    }

    private OnMicListClickListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        rechRecycview = findViewById(R.id.rech_recycview);
        ivCheck = findViewById(R.id.iv_check);
        // mData is handed to the adapter only here, in onCreate. A setData call after creation
        // replaces the field but does not change what the adapter shows.
        mAdapter = new GiftMicListAdapter(mData);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(20.0f)
                .setVerticalSpan(20.0f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rechRecycview.addItemDecoration(divider);
        rechRecycview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rechRecycview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AllStreamerListBean.ResultDTO.StreamerListDTO dto = (AllStreamerListBean.ResultDTO.StreamerListDTO) adapter.getData().get(position);
                if (listener != null) {
                    // An item tap always reports isCheck as false, whatever the toggle currently
                    // shows.
                    listener.onClickData(false, 0,dto);
                }
                dismiss();
            }
        });
        ivCheck.setImageResource(isCheck ? R.mipmap.ico_check_guard : R.mipmap.ico_check);
    }

    private void iniData() {
        findViewById(R.id.lin_check).setOnClickListener(view -> {
            // The flag is flipped before the listener is called, so the listener receives the new
            // state. For example, if the popup was built with true, the listener gets false.
            this.isCheck = !this.isCheck;
            ivCheck.setImageResource(isCheck ? R.mipmap.ico_check_guard : R.mipmap.ico_check);
            if (listener != null) {
                listener.onClickData(isCheck, 1,null);
            }
            dismiss();
        });
    }

    public void setData(List<AllStreamerListBean.ResultDTO.StreamerListDTO> mData) {
        this.mData = mData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_gift_mic_list;
    }

    /**
     * type is 0 for a grid item carrying its streamer, and 1 for the toggle carrying the new
     * isCheck and a null streamer.
     */
    public interface OnMicListClickListener {
        void onClickData(boolean isCheck, int type,AllStreamerListBean.ResultDTO.StreamerListDTO streamerListDTO);
    }
}
