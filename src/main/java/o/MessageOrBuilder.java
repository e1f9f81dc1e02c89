/*
 * Exposes an initialization check and the protobuf default instance for the implementing type.
 */
package o;

public interface MessageOrBuilder {
  boolean isInitialized();

  com.google.protobuf.MessageLite getDefaultInstanceForType();
}
