// Stand-in for the carrier one-key login SDK's AuthRegisterViewConfig (com.mobile.auth.gatewayauth),
// a sign-in service no registry here serves: a view the app adds to the login page, with its click.
// The stand-in never shows the login page, so the builder keeps nothing.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {

    private AuthRegisterViewConfig() {
    }

    public static class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
