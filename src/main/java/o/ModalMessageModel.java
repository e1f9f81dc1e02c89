package o;

/**
 * Request model for transaction "RTACNT01"; the FieldName annotations give the wire names of the
 * fields.
 */
public class ModalMessageModel extends TransactionRequest {
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "set")
    public boolean set;
    @FieldName(name = "transferForwardTo")
    public int transferForwardTo;
    @FieldName(name = "membersStoredInfo")
    public MemberInfo membersStoredInfo;
    @FieldName(name = "accPw")
    public String accPw;
    @FieldName(name = "membersUserInfo")
    public MemberInfo membersUserInfo;
    @FieldName(name = "spuid")
    public String spuid;
    @FieldName(name = "signForwardTo")
    public int signForwardTo;

    public static ModalMessageModel create() {
        return new ModalMessageModel();
    }

    @Override
    public final String getTransactionCode() {
        return "RTACNT01";
    }

    @Override
    public final RequestBlock createInputBlock() {
        ModalMessageInputBlock block = new ModalMessageInputBlock();
        block.request = this;
        return block;
    }

    @Override
    public final RequestBlock createNextBlock() {
        // A single-block request: no continuation block follows.
        return null;
    }

    @Override
    public final boolean isPrimaryFlagSet() {
        return false;
    }

    @Override
    public final boolean isSecondaryFlagSet() {
        return true;
    }
}
