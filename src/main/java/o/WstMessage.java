/*
 * Session-bound request sent with code TRDPWST1. It carries membersStoredInfo and a status flag,
 * wrapped in an ObjectRequestBody without encryption.
 */
package o;

/**
 * Request-only message; it has no response form, so emptyRequestBody returns null.
 */
public class WstMessage extends BaseRequest {
   @JsonKey(
      name = "membersStoredInfo"
   )
   public MessageInfo membersStoredInfo;
   @JsonKey(
      name = "status"
   )
   public boolean status;

   @Override
   public final String transactionCode() {
      return "TRDPWST1";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // Each call returns a new envelope whose request is this message.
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
