package o;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the Ticker message and its Builder; it adds nothing to MessageLiteOrBuilder.
 */
public interface TickerOrBuilder extends MessageLiteOrBuilder {
}
