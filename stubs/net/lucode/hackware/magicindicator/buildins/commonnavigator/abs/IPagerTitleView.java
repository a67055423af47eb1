// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), a library no
// registry here serves: a title the navigator tells when it is selected, entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 时完全选中，1 时完全离开
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 时完全未选中，1 时完全进入
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
