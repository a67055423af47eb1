// Stand-in for the IM kit's notification settings (io.rong.imkit.notification.NotificationConfig):
// what the kit does when a message comes in while the app is in front but not on that conversation.
package io.rong.imkit.notification;

public class NotificationConfig {

    public enum ForegroundOtherPageAction {
        Silent, Sound, Notification
    }

    private ForegroundOtherPageAction foregroundOtherPageAction = ForegroundOtherPageAction.Silent;

    public ForegroundOtherPageAction getForegroundOtherPageAction() {
        return foregroundOtherPageAction;
    }

    public void setForegroundOtherPageAction(ForegroundOtherPageAction action) {
        this.foregroundOtherPageAction = action;
    }
}
