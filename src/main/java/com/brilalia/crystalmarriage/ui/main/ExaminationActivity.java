/*
 * Shows one step of a profile-completion prompt, chosen by the intent's "type" extra: 1 for avatar
 * upload, 2 for profile details, 3 for real-name verification. The main button opens the screen
 * that completes that step. The other button moves on by reopening this activity with the next
 * step the cached user still lacks, or else closes it. Each navigation starts the new screen first
 * and then finishes this one.
 */
package com.brilalia.crystalmarriage.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.main.ExaminationContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.main.ExaminationPresenter;
import com.brilalia.crystalmarriage.ui.my.RealNameAuthenticationActivity;
import com.brilalia.crystalmarriage.ui.my.UserDataActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import org.litepal.LitePal;

public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExaminationContract.View {
    @BindView(R.id.tv_tg)
    public TextView mTvTg;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.tv_butt)
    public TextView mTvButt;
    /**
     * The first locally stored UserProfileBean, read once in initEventAndData. Its has_profile and
     * is_real flags decide which step follows.
     */
    private UserProfileBean mUser;
    /**
     * The step shown: 1, 2 or 3. Any other value leaves the layout's default texts, makes tv_tg do
     * nothing and makes tv_butt just close the screen.
     */
    private int type = 1;
    @BindView(R.id.examin_bj)
    public ImageView mExaminBj;

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_examination;
    }


    @Override
    protected void initEventAndData() {
        // setTransparent comes from the base class. ImmersionBar's FLAG_HIDE_BAR then hides both
        // the status bar and the navigation bar for a full-screen card.
        setTransparent();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Read only once, so changes saved while this screen is open are not seen by the tv_tg
        // branch.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // A missing extra defaults to step 1.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                mTvTitle.setText("上传用户头像");
                mTvContent.setText("真实的个人生活照总是最容易吸引对方");
                mTvButt.setText("前往上传");
                mExaminBj.setBackgroundResource(R.mipmap.head_bj);
                break;
            case 2:
                mTvTitle.setText("完善个人资料");
                mTvContent.setText("详尽的个人介绍往往能获得更多的关注");
                mTvButt.setText("前往完善");
                mExaminBj.setBackgroundResource(R.mipmap.data_bj);
                break;
            case 3:
                mTvTitle.setText("账号实名认证");
                mTvContent.setText("真实的身份，能给予对方最初的信任");
                mTvButt.setText("前往认证");
                mExaminBj.setBackgroundResource(R.mipmap.real_bj);

                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_tg, R.id.tv_butt})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tg:
                // Only this button is guarded by CommonUtils.isFastDoubleClick; the tv_butt branch
                // is not.
                if (CommonUtils.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    // Jumps to the next unmet step, where a flag of 0 means unmet and any other
                    // value counts as done. For example, type 1 with has_profile 1 and is_real 0
                    // skips step 2 and reopens this screen with type 3.
                    switch (type) {
                        case 1:
                            if (mUser.getHas_profile() == 0) {
                                bundle.putInt("type", 2);
                                // Finishing after the launch keeps back navigation from returning
                                // to a step the user has already left.
                                startActivity(ExaminationActivity.class, bundle);
                                finish();
                            } else if (mUser.getIs_real() == 0) {
                                bundle.putInt("type", 3);
                                startActivity(ExaminationActivity.class, bundle);
                                finish();
                            } else {
                                finish();
                            }
                            break;
                        case 2:
                            if (mUser.getIs_real() == 0) {
                                bundle.putInt("type", 3);
                                startActivity(ExaminationActivity.class, bundle);
                                finish();
                            } else {
                                finish();
                            }
                            break;
                        case 3:
                            // Step 3 is the last one, so moving on just closes the screen.
                            finish();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_butt:
                // Steps 1 and 2 both open UserDataActivity, and step 3 opens
                // RealNameAuthenticationActivity. An unknown type only closes the screen.
                switch (type) {
                    case 1:
                    case 2:
                        startActivity(UserDataActivity.class);
                        finish();
                        break;
                    case 3:
                        startActivity(RealNameAuthenticationActivity.class);
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
        }
    }

}
