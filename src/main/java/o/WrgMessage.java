/*
 * Session-bound request sent with code TRDPWRG1. It carries signInfo, txId and handle under the
 * given JSON keys and wraps itself in an ObjectRequestBody without encryption.
 */
package o;

/**
 * Request-only message; responses are not modelled, so emptyRequestBody returns null.
 */
public class WrgMessage extends BaseRequest {
   @JsonKey(
      name = "signInfo"
   )
   public MessageInfo signInfo;
   @JsonKey(
      name = "txId"
   )
   public String txId;
   @JsonKey(
      name = "handle"
   )
   public String handle;

   @Override
   public final String transactionCode() {
      return "TRDPWRG1";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // Each call builds a new envelope holding this message as its request.
      ObjectRequestBody envelope = new ObjectRequestBody();
      envelope.request = this;
      return envelope;
   }

   @Override
   public final AbstractRequestBody emptyRequestBody() {
      return null;
   }

   @Override
   public final boolean needsEncryption() {
      return false;
   }

   @Override
   public final boolean needsSession() {
      return true;
   }
}
