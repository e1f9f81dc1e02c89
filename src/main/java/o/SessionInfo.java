package o;

/**
 * Session data serialized under the JsonKey names.
 */
public class SessionInfo {

    @JsonKey(name = "handle")
    public String handle;

    @JsonKey(name = "sessionKey")
    public String sessionKey;

    @JsonKey(name = "ver")
    public String version;

    /** The session's name, its member information and whether it is on, as SessionInfoTypeAdapter reads and writes them. */
    public String name;

    public MemberInfo log;

    public boolean enabled;

    /**
     * The current security-check session id (the simple-order screen logs it and hands it on);
     * "" until a check sets it. Transient: not part of the serialized session.
     */
    public final transient kotlinx.coroutines.flow.MutableStateFlow<String> sessionIdState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
}
