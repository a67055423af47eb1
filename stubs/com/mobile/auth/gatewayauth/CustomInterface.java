// Stand-in for the carrier one-key login SDK's CustomInterface (com.mobile.auth.gatewayauth), a
// sign-in service no registry here serves: a click on a view the app adds to the login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
