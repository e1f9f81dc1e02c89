package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the Trade message and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
public interface TradeOrBuilder extends MessageLiteOrBuilder {
}
