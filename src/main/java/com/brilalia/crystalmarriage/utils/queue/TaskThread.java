/*
 * Times out a ConsumptionTask: run() posts a main-thread check that, if no result has arrived,
 * marks the task timed out and calls its listener. setTask must be called before run().
 */
package com.brilalia.crystalmarriage.utils.queue;

import android.os.Handler;
import android.os.Looper;

public class TaskThread {

    private ConsumptionTask task;


     Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!task.isResult){
                task.isTimeOut = true;
                task.onTimeOutLinsenet.timeOut(getTask());
            }
            handler.removeCallbacks(runnable);
        }
    };
    private Handler handler = new Handler(Looper.getMainLooper());//这个Looper很便捷.


    public TaskThread setTask(ConsumptionTask task) {
        this.task = task;
        return this;
    }

    public ConsumptionTask getTask() {
        return task;
    }



    //启动超时计时
    public void run() {
        // A timeout of 0 means no timer is posted.
        if(task.timeOut==0) return;
        handler.postDelayed(runnable, task.timeOut);
    }

}
