// Stand-in for SectorMenuButton's ButtonEventListener (com.rance.library), a library no registry
// here serves: told when a sub-button (index 1 and up) is clicked and when the menu opens or closes.
package com.rance.library;

public interface ButtonEventListener {

    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
