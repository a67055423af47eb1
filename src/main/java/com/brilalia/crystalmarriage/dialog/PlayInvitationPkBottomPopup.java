/*
 * Shows a bottom sheet for inviting another room either to a PK or to a video link, depending on
 * the type passed in. Three tabs each bold their own label, show only their own indicator and
 * notify the listener. Pull-to-refresh and load-more are also passed to the listener, which is
 * expected to answer with setData or setfinish. A row's invite button opens a confirm dialog, and
 * confirming reports the row's room and user ids through onItemChild before closing the sheet. The
 * caller owns all data loading, and this popup only renders pages and relays user actions.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.SingleChatRoomBean;
import com.brilalia.crystalmarriage.dialog.adapter.PlayInvitationPkBottomAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayInvitationPkBottomPopup extends BottomPopupView {

    private LinearLayout lin_pk_guard,lin_pk_follow,lin_pk_whole;
    private TextView tv_pk_guard,tv_pk_blue,tv_pk_follow,lin_pk_follow_blue,tv_pk_whole,tv_pk_whole_blue,tv_cancel;

    private PlayInvitationPkBottomAdapter mAdapter;
    private RecyclerView dating_recy;
    private SmartRefreshLayout normal_view;
    /**
     * A type of 2 selects the PK wording in both the title and the confirm prompt; any other value
     * selects the link wording.
     */
    private int type = 0;

    /**
     * Every tab, refresh, load-more and confirm handler calls this listener without a null check,
     * so it must be set.
     */
    public OnConfirmListener listener;

    public PlayInvitationPkBottomPopup(@NonNull Context context,int type,OnConfirmListener onConfirmListener ) {
        super(context);
        this.listener = onConfirmListener;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.play_invitation_pk_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView(){
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_pk_guard = findViewById(R.id.tv_pk_guard);
        tv_pk_blue = findViewById(R.id.tv_pk_blue);
        tv_pk_follow = findViewById(R.id.tv_pk_follow);
        lin_pk_follow_blue = findViewById(R.id.lin_pk_follow_blue);
        tv_pk_whole = findViewById(R.id.tv_pk_whole);
        tv_pk_whole_blue = findViewById(R.id.tv_pk_whole_blue);
        normal_view = findViewById(R.id.normal_view);
        dating_recy = findViewById(R.id.dating_recy);
        lin_pk_guard = findViewById(R.id.lin_pk_guard);
        lin_pk_follow = findViewById(R.id.lin_pk_follow);
        lin_pk_whole = findViewById(R.id.lin_pk_whole);

        // The adapter starts with an empty list so the RecyclerView is ready before any data
        // arrives; setData later replaces or extends this data.
        mAdapter =new PlayInvitationPkBottomAdapter(new ArrayList<SingleChatRoomBean>());
        dating_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        dating_recy.setAdapter(mAdapter);


        TextView tv_pkname = findViewById(R.id.tv_pkname);
        tv_pkname.setText(type == 2 ? "邀请PK":"邀请连线");



    }

    private void iniData(){
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The tabs work as an exclusive selection, because each handler sets the same six views
        // and only its own label and indicator are highlighted.
        lin_pk_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pk_guard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_pk_follow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_whole.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_blue.setVisibility(View.VISIBLE);
                lin_pk_follow_blue.setVisibility(View.GONE);
                tv_pk_whole_blue.setVisibility(View.GONE);
                listener.onPkGuard();
            }
        });

        lin_pk_follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pk_follow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_pk_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_whole.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_blue.setVisibility(View.GONE);
                lin_pk_follow_blue.setVisibility(View.VISIBLE);
                tv_pk_whole_blue.setVisibility(View.GONE);
                listener.onPkFollow();
            }
        });

        lin_pk_whole.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_pk_whole.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_pk_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_follow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_pk_blue.setVisibility(View.GONE);
                lin_pk_follow_blue.setVisibility(View.GONE);
                tv_pk_whole_blue.setVisibility(View.VISIBLE);
                listener.onPkWhole();
            }
        });

        // The refresh indicator keeps running until finishRefresh is called, which happens through
        // setData or setfinish once the caller responds.
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.onRefresh();
            }
        });

        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listener.onLoadMore();
            }
        });

        mAdapter.addChildClickViewIds(R.id.tv_apply_invitation);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                SingleChatRoomBean mData = (SingleChatRoomBean) adapter.getData().get(position);

                if(view.getId() == R.id.tv_apply_invitation){

                    // The prompt is built from a fixed prefix, the row's nickname, this type word
                    // and a fixed suffix, so a type of 2 names PK and other types name a video
                    // link.
                    String type_name = type == 2 ?"PK" :"视频连线";

                    String notic = "确认邀请"+mData.getNickname()+type_name+"吗？";

                    // 弹窗 提示邀请PK
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", notic,"取消", "确定",
                                    new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {

                                            // Here dismiss resolves to this bottom popup, since
                                            // the XPopup confirm interface does not declare it, so
                                            // confirming closes the whole invitation sheet.
                                            listener.onItemChild(mData.getRoomId(),mData.getUserId());
                                            dismiss();
                                        }
                                    }, null, false)
                            .show();
                }

            }
        });

    }



    /**
     * Page 1 always replaces the list, even when empty, which clears it, and later non-empty pages
     * append. An empty later page keeps the list and shows a message through the current activity.
     * For example, page 1 with ten rooms shows ten, page 2 with five shows fifteen, and page 3
     * with none still shows fifteen plus the message. Both indicators are finished afterwards,
     * whichever one started the load.
     */
    public void setData(int page,List<SingleChatRoomBean> list) {

        if (list.size() != 0) {
            if (page == 1) {
                mAdapter.setNewInstance(list);
            } else {
                mAdapter.addData(list);
            }

        } else {
            if (page == 1) {
                mAdapter.setNewInstance(list);

            } else {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),
                        "没有更多了");
            }

        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    /**
     * Caps the sheet at 85 percent of the screen height, so a 2000-pixel screen allows 1700
     * pixels, with the fraction cut off by the int cast.
     */
    @Override
    protected int getMaxHeight() {
        // 设置使用高度
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    /**
     * These callbacks are the only way this popup reaches the caller: the three tab choices,
     * paging requests and the confirmed invitation.
     */
    public interface OnConfirmListener {
         void onPkGuard();

         void onPkFollow();

         void onPkWhole();


        /**
         * This receives the confirmed row's room id and user id, in that order.
         */
        void onItemChild(int roomID,int member_id);

         void onRefresh();

         void onLoadMore();
    }

    /**
     * Ends both the refresh and the load-more indicators without touching the list, for when the
     * caller has no page to pass to setData.
     */
    public void setfinish() {
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }


}
