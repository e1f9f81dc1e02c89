package o;

/**
 * A member's user information block (see MembersInfo) under the name MemberInfoPairTypeAdapter
 * uses: the server's named values, kept as they came.
 */
public class MemberUserInfo extends MembersInfo {
    public MemberUserInfo() {
        super();
    }
}
