/*
 * Bottom sheet, at most half the screen high, that lists the comments given at construction and
 * collects a new one. The header shows the comment count, recomputed after each add or remove.
 * Sending and removing are only requested through OnClickCommentListener. The host does the work
 * and then calls addData or setRemoveData to update the list. Tapping an avatar opens that
 * commenter's home page; tapping elsewhere on a row asks the listener to remove that comment.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.core.bean.WeiboDetailBean;
import com.brilalia.crystalmarriage.ui.adapter.DynamicDetailListAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import java.util.List;

/**
 * 评论弹框
 */
public class CommentBoxPopup extends BottomPopupView {

    private TextView tvName,sendMoodComment;
    private ImageView imageGb;
    private EditText etComment;
    private RecyclerView tiktokList;

    /**
     *适配器
     */
    private DynamicDetailListAdapter mAdapter;

    private OnClickCommentListener listener;
    /**
     * The list passed in is handed to the adapter, and its size gives the first header count.
     */
    private List<WeiboDetailBean.CommentListDTO> mCommentList;

    public CommentBoxPopup(Context context,
                           List<WeiboDetailBean.CommentListDTO> commentList) {
        super(context);
        mCommentList=commentList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvName=findViewById(R.id.tv_name);
        imageGb=findViewById(R.id.image_gb);
        tiktokList = findViewById(R.id.tiktok_list);
        etComment=findViewById(R.id.et_comment);
        sendMoodComment=findViewById(R.id.send_mood_comment);
        // This first count comes from the constructor list before the adapter exists; later counts
        // are read from the adapter's data.
        tvName.setText(mCommentList.size()+"条评论");
    }

    private void iniData() {
        imageGb.setOnClickListener(view -> {
            dismiss();
        });


        sendMoodComment.setOnClickListener(view -> {
            // Empty input shows a prompt and never reaches the listener. Whitespace-only text has
            // nonzero length, so TextUtils.isEmpty lets it through.
            if (TextUtils.isEmpty(etComment.getText().toString())){
                CommonUtils.showMessage(MyApplication.getInstance(), "请输入评论内容");
                return;
            }
            // The input is not cleared here; addData clears it once the host has accepted the
            // comment.
            if (listener!=null){
                listener.onClickComment(etComment.getText().toString());
            }
        });

        //评论列表
        mAdapter = new DynamicDetailListAdapter(mCommentList);
        tiktokList.setLayoutManager(new LinearLayoutManager(getContext()));
        tiktokList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_state_empty_comment);
        // Only the avatar view is registered for child clicks, so the id check below matches every
        // child click. The row's userId is passed to the home page as the userId extra.
        mAdapter.addChildClickViewIds(R.id.user_avatar);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WeiboDetailBean.CommentListDTO mData = (WeiboDetailBean.CommentListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.user_avatar) {
                    Intent mIntent = new Intent(getContext(), NewUserHomePageActivity.class);
                    mIntent.putExtra("userId", mData.getUserId());
                    getContext().startActivity(mIntent);
                }
            }
        });

        // A tap on any other part of a row hands that comment to onClickRemove. The list is
        // unchanged until the host calls setRemoveData.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                WeiboDetailBean.CommentListDTO mData = (WeiboDetailBean.CommentListDTO) adapter.getData().get(position);
                //删除评论
                if (listener!=null){
                    listener.onClickRemove(mData);
                }
            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the screen height, e.g. 960 px on a 1920 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    /**
     * 添加至评论列表
     */
    public void addData(WeiboDetailBean.CommentListDTO comment){
        // Only valid after onCreate, since mAdapter and the views are created there.
        mAdapter.addData(comment);

        //滑动到底部
        int mSum = mAdapter.getItemCount() - 1;
        tiktokList.scrollToPosition(mSum);
        tvName.setText(mAdapter.getData().size()+"条评论");
        etComment.setText("");
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token to close the keyboard after the field is cleared.
        imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
    }

    public void setRemoveData(WeiboDetailBean.CommentListDTO comment){
        // Removes the matching object from the adapter's data, then recounts the header from what
        // remains.
        mAdapter.remove(comment);
        tvName.setText(mAdapter.getData().size()+"条评论");

    }

    /**
     *  确定都点击回调
     */
    public void setOnClickCommentListener(OnClickCommentListener listener) {
        this.listener = listener;
    }
    public interface OnClickCommentListener{
        void onClickComment(String name);
        void onClickRemove(WeiboDetailBean.CommentListDTO comment);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.comment_box_popup;
    }

}
