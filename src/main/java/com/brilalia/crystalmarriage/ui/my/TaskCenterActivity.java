/*
 * Lists the five daily tasks, one row per TASKS entry in array order, each with a done or not-done
 * status read from SPUtils. initEventAndData sets up the title bar, the row container and the
 * SPUtils instance. onResume then rebuilds every row, so a flag changed on another screen shows up
 * when the user comes back. Only the publish-post task, while unfinished, gets a tappable status
 * that opens ReleaseDynamicActivity.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.TaskCenterContract;
import com.brilalia.crystalmarriage.presenter.my.TaskCenterPresenter;
import com.brilalia.crystalmarriage.ui.plaza.ReleaseDynamicActivity;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 任务中心：今日的每日任务及完成情况。状态来自 MainActivity 初始化时存下的标记
 * （begin、lianmai、dynamic、chat、gift：1 未完成，0 已完成），各页面完成任务后把标记置 0
 */
public class TaskCenterActivity extends BaseActivity<TaskCenterPresenter> implements TaskCenterContract.View {

    /** 标记名、任务名、说明，顺序即显示顺序 */
    private static final String[][] TASKS = {
            {"begin", "开播", "开启一次直播"},
            {"lianmai", "连麦", "在直播间上麦连麦"},
            {"dynamic", "发布动态", "在广场发布一条动态"},
            {"chat", "私聊", "给喜欢的人发一条私信"},
            {"gift", "送礼", "在直播间赠送一次礼物"}};

    /**
     * Holds the inflated task rows; it is emptied and refilled on every showTasks call.
     */
    private LinearLayout linTask;
    private SPUtils sp;

    @Override
    protected int getLayoutId() {
        return R.layout.act_task_center;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, (Topbar) findViewById(R.id.common_topbar), "任务中心");
        linTask = findViewById(R.id.lin_task);
        sp = new SPUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从其他页面完成任务回来时刷新状态
        showTasks();
    }

    /**
     * Needs linTask and sp from initEventAndData; if they are missing, the first call fails with a
     * NullPointerException.
     */
    private void showTasks() {
        // Clearing first stops repeated resumes from stacking duplicate rows.
        linTask.removeAllViews();
        for (String[] task : TASKS) {
            // Inflating with the parent but with attachToRoot false gives the row the container's
            // layout params without adding it yet; addView at the end of the loop adds it.
            View row = LayoutInflater.from(this).inflate(R.layout.item_task_center, linTask, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(task[1]);
            ((TextView) row.findViewById(R.id.tv_content)).setText(task[2]);
            TextView tvStatus = row.findViewById(R.id.tv_status);
            // Only a stored 0 counts as done; any other value shows 未完成.
            boolean done = sp.getInt(task[0]) == 0;
            tvStatus.setText(done ? "已完成" : "未完成");
            // 动态可以直接去发布，其余任务在直播间和私聊里完成
            if (!done && "dynamic".equals(task[0])) {
                tvStatus.setText("去完成");
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The "type" value 0 is handed to ReleaseDynamicActivity unchanged.
                        bundle.putInt("type", 0);
                        startActivity(ReleaseDynamicActivity.class, bundle);
                    }
                });
            }
            linTask.addView(row);
        }
    }
}
