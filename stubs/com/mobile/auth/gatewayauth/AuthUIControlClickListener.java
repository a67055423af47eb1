// Stand-in for the carrier one-key login SDK's AuthUIControlClickListener
// (com.mobile.auth.gatewayauth), a sign-in service no registry here serves: clicks on the login
// page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
