package o;

/**
 * A JSON block under the name the models and their Gson adapters give it (a result, a user info,
 * an event log). No caller reads its keys, so it is kept whole as the server's named values (see
 * DataObject).
 */
public class AutoValue_CrashlyticsReport_Session_Event_Log1 extends DataObject {
    public AutoValue_CrashlyticsReport_Session_Event_Log1() {
        super();
    }
}
