// Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard), a share SDK no
// registry here serves: the look of the share board. The stand-in's board is a plain list with no
// page indicator.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }
}
