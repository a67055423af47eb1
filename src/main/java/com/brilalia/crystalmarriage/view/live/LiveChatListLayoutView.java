/*
 * Shows the public chat screen as a RecyclerView driven by LiveChatListAdapter over mData, which
 * starts with one fixed notice item. setChatListData appends each new message and jumps to the end
 * of the list. Row taps and taps on chosen child views are routed by item type and view id to an
 * OnConListener, with the user id parsed from its string form. setHeight sizes the list from a
 * given height, and stopPlay stops voice playback through the shared RCAudioPlayManager.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ChatListLayoutBean;
import com.brilalia.crystalmarriage.ui.adapter.live.LiveChatListAdapter;
import com.brilalia.crystalmarriage.utils.RCAudioPlayManager;
import com.brilalia.crystalmarriage.view.ShadowRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公屏消息布局
 */

public class LiveChatListLayoutView extends LinearLayout {

    private LiveChatListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ShadowRecycleView chat_list;
    /**
     * The adapter is built on this list, and later messages are added through the adapter.
     */
    private List<ChatListLayoutBean>   mData = null;
    public  OnConListener listener;

    public LiveChatListLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_chat_list_layout_view,this);
        iniView();
    }

    public LiveChatListLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_chat_list_layout_view,this);
        iniView();
    }

    private void iniView(){

        mData = new ArrayList<>();

        // Seeds the list with this one fixed notice, so the list is never empty when first shown.
        mData.add(new ChatListLayoutBean("",0,"","","成为会员，享受免费特权","您已进入直播时段，为维护良好的征婚交友环境，请遵守《520婚恋直播间用户行为准则》。为了您的人身财产安全，切勿在驾驶车辆过程中直播或轻信他人发生私下金钱交易。", 0,0,"",0,0,0,0,"",0,0,null,""));

        chat_list =  findViewById(R.id.chat_list);
        mAdapter = new LiveChatListAdapter(mData);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        chat_list.setLayoutManager(mLinearLayoutManager);
        chat_list.setAdapter(mAdapter);
        if (chat_list.getRecycledViewPool() != null) {
            // Allows up to 10 spare views of view type 0 to be kept for reuse.
            chat_list.getRecycledViewPool().setMaxRecycledViews(0, 10);
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatListLayoutBean item = (ChatListLayoutBean) adapter.getItem(position);
                switch (item.getItemType()){
                    default:
                        // Row taps do nothing for item type 0, for an empty user id, or for type
                        // 10. Every other type parses the id, so "12345" calls
                        // onClickUserData(12345). Ids must be decimal integers for
                        // Integer.parseInt.
                        if ( item.getItemType() == 0 ) return;
                            if ( TextUtils.isEmpty(item.getUser_id()) )  return;
                            if (  item.getItemType() != 10 ){
                                listener.onClickUserData(Integer.parseInt(item.getUser_id()));
                            }

                        break;
                }
            }
        });
        //添加到子视图点击事件监听器
        mAdapter.addChildClickViewIds(R.id.tv_view_data, R.id.tv_say_hello , R.id.tv_chat_assis_name);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatListLayoutBean item = (ChatListLayoutBean) adapter.getItem(position);
                // The outer switch has only a default branch, so routing depends on item type
                // first and view id second.
                switch (view.getId()) {

                    default:
                        // Type 9 sends tv_view_data to onClickUserData and tv_say_hello to
                        // onClickSayHello. Types 10 and 11 react only to tv_chat_assis_name, and
                        // other types do nothing.
                        switch (item.getItemType()){
                            case 9:
                                switch (view.getId()){
                                    case  R.id.tv_view_data: // 查看用户
                                        listener.onClickUserData(Integer.parseInt(item.getUser_id()));
                                        break;
                                    case  R.id.tv_say_hello: // 打招呼
                                        listener.onClickSayHello(Integer.parseInt(item.getUser_id()));
                                        break;
                                }
                                break;
                            case  10: // 申请连麦
                                if ( view.getId() ==R.id.tv_chat_assis_name ){
                                    listener.onClickApplyLianmai();
                                }
                                break;
                            case  11: // 开通守护
                                if ( view.getId() ==R.id.tv_chat_assis_name ){
                                    listener.onClickGuard();
                                }
                                break;
                        }


                        break;

                }
            }

        });


    }
    // 设置列表
    public void setChatListData(ChatListLayoutBean data){
        int i = mAdapter.getData().size();
        // addData appends the item and notifies the adapter, so no separate refresh call is
        // needed.
        mAdapter.addData( data );
        // This is the last index, so after the seed item plus three messages (four rows) it is 3.
        int position = mAdapter.getItemCount() - 1 ;// 移到最后一行
        // scrollToPosition jumps straight there without a smooth scroll.
        chat_list.scrollToPosition(position);
    }

    public  void  onClickListener(OnConListener listener){
        this.listener = listener;
    }

    /**
     * Ids arrive already parsed to int. The apply and guard callbacks carry no data.
     */
    public interface OnConListener{
        void  onClickUserData(int id);
        void  onClickSayHello(int id);
        void  onClickApplyLianmai();
        void  onClickGuard();
    }

    public void  setHeight(int height){
        // The cast resolves to LinearLayout.LayoutParams because this class extends LinearLayout,
        // so chat_list's parent in the layout must be a LinearLayout.
        LayoutParams params = (LayoutParams) chat_list.getLayoutParams();
        // Subtracts a fixed 180 px from the given height; for example, height = 600 gives a list height
        // of 420.
        params.height = height - 180;
        chat_list.setLayoutParams(params);
    }

    /**
     * 停止播放语音
     */
    public void stopPlay() {
        // Any NullPointerException from the singleton is caught and ignored, so this can be called
        // whether or not anything is playing.
        try {
            if (RCAudioPlayManager.getInstance() != null) {
                RCAudioPlayManager.getInstance().stopPlay();
            }
        } catch (NullPointerException e) {
        }
    }


}
