// Stand-in for the carrier one-key login SDK's PreLoginResultListener (com.mobile.auth.gatewayauth),
// a sign-in service no registry here serves: the result of preparing the login page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
