/*
 * Receives a login flow's token success, cancel, failure and event notifications.
 */
package auth;

public interface AuthCallback {
    void onTokenSuccess();

    void onCancel();

    void onTokenFailed(String code);

    void onEvent(String errorCode, Object result);
}
