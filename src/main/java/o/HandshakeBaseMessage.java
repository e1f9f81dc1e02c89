/*
 * Handshake request carrying one string under the JSON key "data". It is sent under transaction
 * code HANDSHAK, without a session and without encryption.
 */
package o;

public class HandshakeBaseMessage extends BaseRequest {
   @JsonKey(name = "data")
   public String data;

   public static HandshakeBaseMessage ofData(String data) {
      HandshakeBaseMessage message = new HandshakeBaseMessage();
      message.data = data;
      return message;
   }

   @Override
   public final boolean needsSession() {
      return false;
   }

   @Override
   public final boolean needsEncryption() {
      return false;
   }

   @Override
   public final String transactionCode() {
      return "HANDSHAK";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // Wraps this object itself, so the body is this message with its data field.
      ObjectRequestBody wrapper = new ObjectRequestBody();
      wrapper.request = this;
      return wrapper;
   }

   @Override
   public final AbstractRequestBody emptyRequestBody() {
      // This request has no empty-body form, so callers get null.
      return null;
   }
}
