/*
 * Accepts codes, names, statuses and events, optionally with a parameter map, through separate
 * report methods.
 */
package o;

import java.util.Map;

public interface Reporter {
    void reportCode(int code);

    void reportName(String name);

    void reportStatus(int status);

    void reportEvent(int eventId);

    void reportEventWithParams(int eventId, Map params);

    void reportEventName(String eventName);
}
