/*
 * Shows room notices one at a time through the shared LineUpTaskHelp queue. setData queues the
 * notice JSON as a task, and the listener waits about a second before calling exTask. exTask fills
 * the inner LiveEntryEffectsLayoutView and keeps it visible for the notice's showSeconds before
 * calling exOk. A static counter records which instance registered the queue listener last, so a
 * detaching view only clears a listener it set itself. Clicks on the notice are forwarded to the
 * OnConListener set through onClickListener.
 */
package com.brilalia.crystalmarriage.view.live;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.RoomNoticeBean;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.queue.ConsumptionTask;
import com.brilalia.crystalmarriage.utils.queue.LineUpTaskHelp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 上新入口
 */
public class LiveNewEntryEffectsLayoutView extends LinearLayout {
    private LiveEntryEffectsLayoutView entrView;
    private LineUpTaskHelp lineUpTaskHelp;
    private int index=0;
    // 最后一个注册排队监听的视图的编号，和本视图的编号
    private static int lastListenerNo;
    private int listenerNo;

    public LiveNewEntryEffectsLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_new_entry_effects_layout_view, this);
        iniView();
    }

    public LiveNewEntryEffectsLayoutView(Context context) {
        super(context);

    }

    private void iniView() {
        entrView = findViewById(R.id.entr_view);
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        initListener();
        // Clicks are forwarded only while an outer listener is set; with none, the click is
        // dropped.
        entrView.onClickListener(new LiveEntryEffectsLayoutView.OnConListener() {
            @Override
            public void onClickJump(RoomNoticeBean noticeBean) {
                if (listener!=null){
                    listener.onClickJump(noticeBean);
                }
            }
        });
    }

    public void setData(String let) {
        ConsumptionTask task = new ConsumptionTask();
        // Task numbers run "5200", "5201" and so on per view. The task stores the raw JSON, which
        // is parsed only when the notice is shown, and gets a 20000 ms timeout.
        task.taskNo = "520"+ index++;
        task.timeOut = 20000;
        task.notice = let;
        lineUpTaskHelp.addTask(task);
    }

    public void showhide(boolean show) {
        entrView.showhide(show);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 房间关闭时放开单例里的监听；跳到新房间时新房间的视图已先注册，它的监听不能清掉
        if (lineUpTaskHelp != null && listenerNo == lastListenerNo) {
            lineUpTaskHelp.setOnTaskListener(null);
        }
    }

    private void initListener() {
        // Each registration takes the next number, e.g. room A's view gets 1 and room B's view
        // gets 2; when A later detaches, 1 is not 2, so B's listener is kept.
        listenerNo = ++lastListenerNo;
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(final ConsumptionTask task) {
                // intervalRange(0, 2, 0, 1 s) emits 0 at once and 1 a second later, then
                // completes, so each task starts about one second after the queue hands it over.
                Observable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() { // 每隔一秒执行
                            @Override
                            public void accept(Long aLong) throws Exception {
                            }
                        })
                        .doOnComplete(new Action() { // 完成时回调
                            @Override
                            public void run() throws Exception {
                                //延时结束后，执行任务
                                exTask(task);
                            }
                        })
                        .subscribe();   //不能丢失订阅 准备好了订阅之后，会立即开始发送事件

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
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                LogHelper.e("Post", "开始执行任务" + task.taskNo + "设置的超时时间为：" + task.timeOut / 1000 + "s");
                //添加延时任务,设置超时时间
                lineUpTaskHelp.setTimeOut(task);
                entrView.addData(task.notice);
                // Errors from starting the timer are caught so the timeout and failure checks below
                // still run.
                boolean failed = false;
                try {
                    // A notice whose JSON fails to parse, or a showSeconds below zero that
                    // intervalRange rejects, lands in the catch and marks the task failed.
                    startTimeClick(task);
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                }
                //判断任务是否超时了
                if (task.isTimeOut) {
                    return;
                }
                //告知任务单已经执行完成
                LogHelper.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);

                //计时未能启动时视为失败
                if (failed) {
                    //任务失败了，结束掉相关联正在排队的任务组
                    LogHelper.e("Post", "任务失败了，结束掉相关联正在排队的任务组");
                    // On failure, every queued task sharing this task's planNo is removed; exOk is
                    // not called on this path.
                    lineUpTaskHelp.deletePlanNoAll(task.planNo);
                }

            }

        });


    }

    public void startTimeClick(final ConsumptionTask task) throws Exception {
        entrView.setVisibility(LiveNewEntryEffectsLayoutView.VISIBLE);
        // Emits showSeconds values one second apart, starting at once, so 5 gives ticks at 0 to 4
        // s and completes after the last one, hiding the banner and calling exOk; a count of 0
        // completes at once.
        Observable.intervalRange(0, new Gson().fromJson(task.notice, RoomNoticeBean.class).getShowSeconds(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() { // 每隔一秒执行
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .doOnComplete(new Action() { // 展示时间结束时回调
                    @Override
                    public void run() throws Exception {
                        entrView.setVisibility(LiveNewEntryEffectsLayoutView.GONE);
                        task.isResult = true;
                        // Calling exOk here, at the end of the display time, is what normally
                        // frees the queue for the next notice.
                        lineUpTaskHelp.exOk(task);

                    }
                })
                .subscribe();   //不能丢失订阅 准备好了订阅之后，会立即开始发送事件

    }

    /**
     * Public and may stay null; it is set through onClickListener and read on each click.
     */
    public OnConListener listener;

    public void onClickListener(OnConListener listener) {
        this.listener = listener;

    }

    public interface OnConListener {
        void onClickJump(RoomNoticeBean bean);
    }


}
