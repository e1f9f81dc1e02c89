package o;

/**
 * The member information block (see MembersInfo) under the name UserRecordTypeAdapter uses for a
 * record's sender and receiver: the server's named values, kept as they came.
 */
public class MembersUserInfo extends MembersInfo {
    public MembersUserInfo() {
        super();
    }
}
