package o;

/**
 * The member information block (see MembersInfo) under the name the order requests and their
 * adapters use: the server's named values, sent back as they came.
 */
public class MemberInfo extends MembersInfo {
    public MemberInfo() {
        super();
    }
}
