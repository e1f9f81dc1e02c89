package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by StreamInfoOuterClass.StreamInfo and its builder.
 */
public interface StreamInfoOrBuilder extends MessageLiteOrBuilder {
}
