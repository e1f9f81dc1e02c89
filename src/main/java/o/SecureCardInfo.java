package o;

/**
 * Message with code SECCRD01; the FieldName annotations give the wire names, which differ from the
 * Java field names.
 */
public class SecureCardInfo extends BaseMessage {
    @FieldName(name = "membersStoredInfo")
    public MemberInfo storedInfo;

    @FieldName(name = "membersUserInfo")
    public MemberInfo userInfo;

    @FieldName(name = "account")
    public String account;

    public static SecureCardInfo create() {
        return new SecureCardInfo();
    }

    @Override
    public final String getCode() {
        return "SECCRD01";
    }

    @Override
    public final MessageAdapterFactory getAdapterFactory() {
        SecureCardInfoAdapterFactory adapterFactory = new SecureCardInfoAdapterFactory();
        // The factory keeps a reference to this message instead of a copy.
        adapterFactory.message = this;
        return adapterFactory;
    }

    @Override
    public final boolean isNullable() {
        // Not nullable, required, and with no default, so a missing value gets no fallback from
        // here.
        return false;
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final MessageAdapterFactory getDefaultValue() {
        return null;
    }
}
