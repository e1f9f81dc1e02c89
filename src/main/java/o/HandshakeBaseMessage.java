package o;

/**
 * Carries a single data string. It is sent neither compressed nor signed and has no fallback body.
 */
public class HandshakeBaseMessage extends BaseMessage {
   @JsonKey(name = "data")
   public String data;

   public static HandshakeBaseMessage ofData(String data) {
      HandshakeBaseMessage message = new HandshakeBaseMessage();
      message.data = data;
      return message;
   }

   @Override
   public final boolean isCompressed() {
      return false;
   }

   @Override
   public final boolean isSigned() {
      return false;
   }

   @Override
   public final String getType() {
      // The type string is eight characters long; keep it exactly as written.
      return "HANDSHAK";
   }

   @Override
   public final MessageBody getBody() {
      MessageBodyWrapper wrapper = new MessageBodyWrapper();
      wrapper.message = this;
      return wrapper;
   }

   @Override
   public final MessageBody getBodyFallback() {
      return null;
   }
}
