package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the MarketDataMessage message and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
