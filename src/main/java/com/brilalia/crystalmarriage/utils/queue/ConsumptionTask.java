package com.brilalia.crystalmarriage.utils.queue;

/**
 * 排队执行的一条任务。由 LineUpTaskHelp 按加入顺序逐条交给监听方执行，
 * 执行方完成后设置 isResult 并调用 exOk；超过 timeOut 毫秒仍无结果时由 TaskThread 标记 isTimeOut 并回调超时。
 */
public class ConsumptionTask {

    /**
     * 任务编号
     */
    public String taskNo;
    /**
     * 计划编号：同一计划下的排队任务可由 LineUpTaskHelp.deletePlanNoAll 一并取消，为空表示不属于任何计划
     */
    public String planNo;
    /**
     * 超时时间（毫秒），0 表示不计超时
     */
    public long timeOut;
    /**
     * 用户名 / 用户 id
     */
    public String name;
    /**
     * 等级或数额
     */
    public int level;
    public int vip_type;
    public int is_honey;
    /**
     * 公告内容（json）
     */
    public String notice;
    /**
     * 已有执行结果
     */
    public boolean isResult;
    /**
     * 已超时
     */
    public boolean isTimeOut;
    /**
     * 超时回调，由 LineUpTaskHelp.setTimeOut 设置
     */
    public OnTimeOutListener onTimeOutLinsenet;

    public interface OnTimeOutListener {
        void timeOut(ConsumptionTask task);
    }
}
