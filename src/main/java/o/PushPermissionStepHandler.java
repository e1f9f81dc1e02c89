/*
 * Callback that receives one push permission request step with an int value.
 */
package o;

public interface PushPermissionStepHandler {
    void handleStep(RequestPushPermissionStep step, int value);
}
