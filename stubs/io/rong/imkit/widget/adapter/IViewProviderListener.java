// Stand-in for the IM kit's row event listener (io.rong.imkit.widget.adapter.IViewProviderListener):
// the list hands row clicks to it.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    /** 点击类型 */
    int CLICK_CONTENT = 0;
    int CLICK_PORTRAIT = 1;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
