package o;

/**
 * Model that UserInfoStateTypeAdapter reads and writes.
 */
public class UserInfoState {
    public boolean enabled;
    public AutoValue_CrashlyticsReport_Session_Event_Log1 userInfo;
}
