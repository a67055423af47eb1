/*
 * A bottom popup that lists gift ranking entries, with its height capped at 85% of the screen.
 * Rows are supplied through setData. An empty list shows the empty-state layout. Tapping a row
 * passes that entry's user id to OnClickItemListener, which is called without a null check. The
 * cancel text dismisses the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RankingByRoombean;
import com.brilalia.crystalmarriage.dialog.adapter.GiftRankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftRankingBottomPopup extends BottomPopupView {
    private RecyclerView dating_recy;
    private GiftRankingAdapter mAdapter;
    private TextView tv_cancel;

    public GiftRankingBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        dating_recy = findViewById(R.id.dating_recy);
        tv_cancel = findViewById(R.id.tv_cancel);
        mAdapter = new GiftRankingAdapter(new ArrayList<>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);
        // The empty view appears whenever the adapter's list is empty, including before setData is
        // first called.
        mAdapter.setEmptyView(R.layout.view_state_empty_withdrawal_history);
    }

    private void iniData() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds only RankingByRoombean rows, so casting by position gets the
                // tapped entry.
                RankingByRoombean rankingBean = (RankingByRoombean) adapter.getData().get(position);
                listener.onClickItem(rankingBean.getUserId());
            }
        });
    }

    public OnClickItemListener listener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<RankingByRoombean> mData) {
        // setNewInstance makes mData the adapter's list. mAdapter exists only after onCreate, so
        // this must not be called before the popup is created.
        mAdapter.setNewInstance(mData);
    }

    @Override
    protected int getMaxHeight() {
        // The cast truncates the result, so an 1801-pixel screen gives 1530.85, which becomes a
        // 1530-pixel maximum.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gift_ranking_bottom_popup;
    }

    public interface OnClickItemListener {
        void onClickItem(int userId);


    }
}
