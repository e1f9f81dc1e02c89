package o;

/**
 * Model that MembersInfoPayloadTypeAdapter reads and writes.
 */
public class MembersInfoPayload {
    public String primaryValue;
    public MembersInfo primaryInfo;
    public String secondaryValue;
    public MembersInfo secondaryInfo;
}
