/*
 * Lets the user submit feedback text. The button handler checks that the text field is not empty
 * and shows a prompt toast if it is. Otherwise it passes the text to the presenter, whose success
 * callback clears the field. The jump code read from the launching intent selects which live
 * audience screen the private startActivity helper opens before finishing.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.FeedbackContract;
import com.brilalia.crystalmarriage.presenter.my.FeedbackPresenter;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.ed_feedback)
    EditText edFeedback;
    @BindView(R.id.but_feedbck)
    Button butFeedbck;

    /**
     * Defaults to 0 when the intent carries no jump extra; 1, 2 and 3 map to the dear, play and
     * voice chat room audience screens.
     */
    private int jump = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        jump = getIntent().getIntExtra("jump",0);
        CommonUtils.setTopbar(mActivity, topbar, "意见反馈").setOnTopbarLeftClickListener(new Topbar.TopbarLeftClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    @OnClick(R.id.but_feedbck)
    public void onViewClicked() {
        // Whitespace-only input passes this check, since TextUtils.isEmpty tests only for null or
        // zero length.
        if(TextUtils.isEmpty(edFeedback.getText().toString())){
            showToast("请输入反馈内容");
        }else {
            mPresenter.setSettingFeedback(edFeedback.getText().toString());
        }
    }

    /**
     * 跳转到相应页面
     */
    private void startActivity(){
        // A jump of 0 or any other unmatched value opens nothing, but the activity still finishes.
        switch (jump){
            case 1:
                startActivity(DearLiveAudienceActivity.class);
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class);
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class);
                break;
        }
        finish();
    }

    @Override
    public void showSettingFeedbackSuccess() {
        edFeedback.setText("");
    }
}
