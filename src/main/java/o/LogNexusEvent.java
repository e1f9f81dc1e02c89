package o;

/**
 * Packet request identified by the name "LOGNEX25"; fields marked PacketField are sent under the
 * names given.
 */
public class LogNexusEvent extends PacketRequest {
    @PacketField(name = "type")
    public int type;

    @PacketField(name = "membersStoredInfo")
    public MemberInfo storedInfo;

    @PacketField(name = "membersUserInfo")
    public MemberInfo userInfo;

    @PacketField(name = "status")
    public int status;

    @Override
    public final String getName() {
        return "LOGNEX25";
    }

    @Override
    public final PacketMessage toMessage() {
        // The request wraps itself, so the message carries this object's current field values.
        RequestMessage request = new RequestMessage();
        request.request = this;
        return request;
    }


    @Override
    public final PacketMessage getFallback() {
        // There is no fallback message for this request.
        return null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

}
