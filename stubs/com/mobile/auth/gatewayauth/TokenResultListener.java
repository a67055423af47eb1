// Stand-in for the carrier one-key login SDK's TokenResultListener (com.mobile.auth.gatewayauth),
// a sign-in service no registry here serves: the result of an environment check or a token
// request, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
