package o;

/**
 * Message carrying a status code, the members' stored info and the next action name.
 */
public class ActionStatus extends BaseMessage {
    @FieldName(name = "status")
    public int status;
    @FieldName(name = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;
    @FieldName(name = "nextAction")
    public String nextAction;

    @Override
    public final String getIdentifier() {
        return "IDENTI01";
    }

    @Override
    public final boolean isRequired() { return false; }

    @Override
    public final MessageCodec getParser() {
        // No parser is provided for this type.
        return null;
    }

    @Override
    public final MessageCodec getCodec() {
        // Each call builds a new codec bound to this message.
        ActionStatusCodec codec = new ActionStatusCodec();
        codec.message = this;
        return codec;
    }

    @Override
    public final boolean ignoresUnknownFields() { return true; }}
