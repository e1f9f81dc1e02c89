/*
 * Describes a protobuf message type: its default instance, syntax, and message-set wire format
 * flag.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ProtoSyntax;

public interface ProtoMessageInfo {
    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
