/*
 * Contract for turning protobuf input into a MessageType from a ByteString with an extension
 * registry, from a byte-array slice, or from a CodedInputStream, with failures raised as
 * InvalidProtocolBufferException.
 */
package realtime;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {

    MessageType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data, int off, int len)
            throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;
}
