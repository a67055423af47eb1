package com.brilalia.crystalmarriage.widget.giftrain;

/**
 * 礼物雨的绘制器。红包雨现在由 RedPacketViewHelper 以普通视图加属性动画完成，这里不需要单独的绘制线程。
 */
public class RedPacketRender {
}
