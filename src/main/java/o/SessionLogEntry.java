package o;

/**
 * Session log record; the TransportField names are the keys used when it is serialized.
 */
public class SessionLogEntry extends BaseLogEntry {

    @TransportField(name = "timestamp")
    public String timestamp;

    @TransportField(name = "txId")
    public String txId;

    @TransportField(name = "secureSessionInfo")
    public SessionInfo secureSessionInfo;

    @TransportField(name = "sessionUserInfo")
    public SessionInfo sessionUserInfo;

    @Override
    public final String getLogType() {
        // A fixed type code that identifies this record kind.
        return "LOGNKT02";
    }

    public static SessionLogEntry create() {
        return new SessionLogEntry();
    }

    @Override
    public final boolean isEncrypted() {
        // The record is sent unencrypted and can be read back.
        return false;
    }

    @Override
    public final boolean isReadable() {
        return true;
    }

    @Override
    public final LogSerializer getSerializer() {
        SessionLogSerializer serializer = new SessionLogSerializer();
        // The serializer writes out the fields of this entry.
        serializer.entry = this;
        return serializer;
    }

    @Override
    public final LogSerializer getDeserializer() {
        // No deserializer is provided, so callers must handle null here.
        return null;
    }
}
