// Stand-in for XUpdate's OnUpdateFailureListener (com.xuexiang.xupdate.listener), a library no
// registry here serves: told when a version check ends without an update.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
