/*
 * Plays identity entry banners one at a time. setData turns each entry into a ConsumptionTask
 * queued on the LineUpTaskHelp instance from getInstance(), and the registered listener calls
 * exTask for the next task. exTask fills the inner LiveGetIntoLayoutView and runs its animation.
 * The task is reported done through exOk either when the animation ends or when its timeout
 * callback fires, which lets the queue move on.
 */
package com.brilalia.crystalmarriage.view.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.anim.CustormAnim;
import com.brilalia.crystalmarriage.utils.queue.ConsumptionTask;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;

/**
 * 身份进场入口
 * 收到身份进场消息后入排队，依次执行入场动画
 */
public class LiveIdentityEffectsLayoutView extends LinearLayout {
    private LiveGetIntoLayoutView getintoView;
    /**
     * This view itself, passed to the animation as its second view.
     */
    private View views;
    private LineUpTaskHelp lineUpTaskHelp;
    /**
     * Counter appended to task numbers, so the same user entering twice gets distinct numbers.
     */
    private int index=0;


    public LiveIdentityEffectsLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        views = this;
        LayoutInflater.from(context).inflate(R.layout.live_identity_effects_view, this);
        iniView();
    }

    public LiveIdentityEffectsLayoutView(Context context) {
        super(context);
        views = this;
        LayoutInflater.from(context).inflate(R.layout.live_identity_effects_view, this);
        iniView();
    }

    private void iniView() {
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        getintoView = findViewById(R.id.getinto_view);
        initListener();
    }

    public void setData(String userName, int level_num, int vip_type, int is_guard) {
        ConsumptionTask task = new ConsumptionTask();
        // For example, user "amy" with index 0 and then 1 gives "amy0" and "amy1". The timeout is
        // 30000 ms, and the guard flag travels in the is_honey field.
        task.taskNo = userName + index++;
        task.timeOut = 30000;
        task.name = userName;
        task.level = level_num;
        task.vip_type = vip_type;
        task.is_honey = is_guard;
        lineUpTaskHelp.addTask(task);
    }

    private void initListener() {
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(ConsumptionTask task) {
                exTask(task);
            }

            @Override
            public void noTask() {
                LogHelper.e("Post", "所有任务执行完成");
            }

            @Override
            public void timeOut(ConsumptionTask task) {
                LogHelper.e("Post", "超时了,任务ID为" + task.taskNo);
                //顺便重新处理下一个任务
                lineUpTaskHelp.exOk(task);
            }

        });
    }

    public void exTask(final ConsumptionTask task) {
        // A Handler built here uses the calling thread's looper, so the work runs later on that
        // thread rather than inside the listener call.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {


                LogHelper.e("Post", "开始执行任务" + task.taskNo + "设置的超时时间为：" + task.timeOut / 1000 + "s");
                //添加延时任务,设置超时时间
                lineUpTaskHelp.setTimeOut(task);
                // The data is filled before the animation is built, so the banner shows the new
                // user's text from its first frame.
                getintoView.addData(task.name, task.level, task.vip_type, task.is_honey);
                AnimatorSet animatorSet = new CustormAnim().startAnim(getintoView, views);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        getintoView.setVisibility(LiveIdentityEffectsLayoutView.VISIBLE);

                    }


                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding the banner and calling exOk on end is what lets the queue hand
                        // over the next entry.
                        getintoView.setVisibility(LiveIdentityEffectsLayoutView.GONE);
                        task.isResult = true;
                        lineUpTaskHelp.exOk(task);
                    }
                });
                animatorSet.start();
                //判断任务是否超时了
                if (task.isTimeOut) {
                    // The check runs right after start(), while the animation is still playing, so
                    // it only decides whether the completion line is logged.
                    return;
                }
                //告知任务单已经执行完成
                LogHelper.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
            }

        });


    }
}
