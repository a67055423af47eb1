/*
 * Lets a user apply to be a matchmaker. On start it reads the stored user profile. Users with
 * status 1 go straight to the completed views, and for the others the task status is fetched when
 * the device is online. The presenter's reply arrives in showTaskUserStatusSuccess, which picks
 * views by task state and, for a running task, starts a countdown that ticks every millisecond and
 * is disposed in onDestroy. The open button asks the presenter to start the task, and
 * showTaskSuccess then fetches the status again to redraw.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.ApplyMatchmakerContract;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.core.bean.UserStatusbean;
import com.brilalia.crystalmarriage.presenter.my.ApplyMatchmakerPresenter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.TimeUtil;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class ApplyMatchmakerActivity extends BaseActivity<ApplyMatchmakerPresenter>
        implements ApplyMatchmakerContract.View {
    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.lin_apply)
    LinearLayout linApply;
    @BindView(R.id.task_seconds)
    TextView taskSeconds;
    @BindView(R.id.lin_task_data)
    LinearLayout linTaskData;
    @BindView(R.id.lin_count)
    LinearLayout linCount;
    @BindView(R.id.lin_has_task)
    LinearLayout linHasTask;
    @BindView(R.id.but_open)
    Button butOpen;
    @BindView(R.id.lin_complete)
    LinearLayout linComplete;
    @BindView(R.id.tv_live_length)
    TextView tvLiveLength;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_eff_streamers)
    TextView tvEffStreamers;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minutes)
    TextView tvMinutes;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.lin_data)
    LinearLayout linData;
    /**
     * First stored UserProfileBean from the LitePal database, read once in initEventAndData.
     */
    private UserProfileBean mUser;
    /**
     * Handle of the running countdown, set in onSubscribe and kept so onDestroy can stop the
     * ticks.
     */
    private Disposable mCountDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.act_apply_matchmaker;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, commonTopbar, "申请红娘");
        // findFirst returns the first stored row; the code expects one to exist, since mUser is
        // used right away.
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (mUser.getUser_status() != 1) {
            // Without a connection no request is made, only a toast, so the views keep their
            // layout defaults.
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getTaskUserStatus();
            } else {
                showNoNetworkToast();
            }
        } else { //有直播大使时 直接显示直播大使的状态
            linHasTask.setVisibility(View.VISIBLE);
            linComplete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTaskUserStatusSuccess(UserStatusbean userStatus) {
        // Nothing changes when hasTask is false, and task states other than 0, 1 and 2 pass
        // through the switch untouched.
        if (userStatus.getHasTask()) {
            switch (userStatus.getTaskState()) {
                // State 0: there is no task yet, so only the open button is offered.
                case 0:
                    butOpen.setVisibility(View.VISIBLE);
                    break;
                // State 1: the task is running, so the stats and the live countdown are shown.
                case 1:
                    butOpen.setVisibility(View.GONE);
                    linHasTask.setVisibility(View.VISIBLE);
                    taskSeconds.setVisibility(View.VISIBLE);
                    linTaskData.setVisibility(View.VISIBLE);
                    linCount.setVisibility(View.VISIBLE);
                    linData.setVisibility(View.VISIBLE);

                    // A zero live length is written as 00:00:00 directly instead of being passed
                    // to the formatter.
                    if (userStatus.getTaskItems().getLiveLength() != 0) {
                        tvLiveLength.setText(TimeUtil.formatSecond_HMS(userStatus.getTaskItems().getLiveLength()));
                    } else {
                        tvLiveLength.setText("00:00:00");
                    }
                    tvEffStreamers.setText(String.valueOf(userStatus.getTaskItems().getEffStreamers()));
                    tvInviteCount.setText(String.valueOf(userStatus.getTaskItems().getInviteCount()));

                    taskSeconds.setText("倒计时  ");
                    // Converts seconds to milliseconds. The long literal makes the multiplication
                    // run in long, so a large second count cannot overflow int; for example, 90
                    // seconds gives 90000.
                    setLiveDescCountTime(userStatus.getTaskSeconds() * 1000L);
                    break;
                // State 2: the task has ended, so the stats stay visible but the countdown block
                // is hidden.
                case 2:
                    butOpen.setVisibility(View.GONE);
                    linHasTask.setVisibility(View.VISIBLE);
                    taskSeconds.setVisibility(View.VISIBLE);
                    linTaskData.setVisibility(View.VISIBLE);
                    linCount.setVisibility(View.VISIBLE);
                    linData.setVisibility(View.GONE);

                    tvLiveLength.setText(TimeUtil.formatSecond_HMS(userStatus.getTaskItems().getLiveLength()));
                    tvEffStreamers.setText(String.valueOf(userStatus.getTaskItems().getEffStreamers()));
                    tvInviteCount.setText(String.valueOf(userStatus.getTaskItems().getInviteCount()));
                    taskSeconds.setText("已结束");
                    break;
            }
        }
    }

    @Override
    public void showTaskSuccess() {
        mPresenter.getTaskUserStatus();
    }

    @OnClick(R.id.but_open)
    public void onViewClicked() {
        // Checks the network first; the task is requested only when a connection exists.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getTaskUserStartUserStatusTask();
        } else {
            showNoNetworkToast();
        }
    }

    private void setLiveDescCountTime(final long saveTime) {
        // Emits 0, 1, 2 and so on once per millisecond, and take(saveTime) stops after saveTime
        // values, so the run lasts about saveTime ms. observeOn moves delivery to the main thread
        // so onNext can update views.
        Observable.interval(1, TimeUnit.MILLISECONDS)
                .take(saveTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Remaining time is saveTime minus the tick, because aLong never reaches
                        // saveTime. For example, saveTime 3000 gives 3000 on the first tick (aLong
                        // 0) and 1 on the last (aLong 2999).
                        long diff = Math.abs(aLong - saveTime);
                        TimeUtil.liveDescCountTime(diff, tvDays, tvHour, tvMinutes, tvSeconds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        linData.setVisibility(View.GONE);
                        taskSeconds.setText("已结束");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes before super.onDestroy, so no later tick updates views of a destroyed activity.
        if (mCountDisposable != null && !mCountDisposable.isDisposed()) {
            mCountDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
