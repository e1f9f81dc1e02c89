/*
 * Declares event logging, screen-name setting and a start call taking a callback and a finish
 * action.
 */
package o;

public interface ServiceStarter extends BaseMarker {

    void logEvent(String eventType);

    void setScreenName(String screenName);

    void start(StartCallback callback, FinishAction finishAction);
}
