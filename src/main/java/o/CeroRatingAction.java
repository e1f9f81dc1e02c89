package o;

/**
 * Protocol action whose fields are filled from the JSON keys named in the annotations.
 */
public class CeroRatingAction extends BaseProtocolAction {
    @JsonField(name = "nextAction")
    public String nextAction;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;

    @Override
    public final String getCode() {
        // Fixed code that identifies this action.
        return "CERORG01";
    }

    @Override
    public final ProtocolMessage createMessage() {
        CeroRatingMessage message = new CeroRatingMessage();
        message.action = this;
        return message;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ProtocolMessage createSecondaryMessage() {
        // This action has no secondary message.
        return null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }
}
