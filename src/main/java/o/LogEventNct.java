/*
 * Request model for transaction LOGNCT01, whose fields carry JSON key names. It is sent encrypted
 * without a session, and requestBody() wraps the object itself as the payload.
 */
package o;

public class LogEventNct extends BaseRequest {
   @JsonKey(name = "dn")
   public String dn;
   @JsonKey(name = "membersUserInfo")
   public MembersInfo membersUserInfo;
   @JsonKey(name = "result")
   public boolean result;
   @JsonKey(name = "userID")
   public String userId;
   @JsonKey(name = "userPW")
   public String userPw;

   public static LogEventNct create() {
      return new LogEventNct();
   }

   @Override
   public final AbstractRequestBody emptyRequestBody() {
      return null;
   }

   @Override
   public final String transactionCode() {
      return "LOGNCT01";
   }

   @Override
   public final boolean needsSession() {
      return false;
   }

   @Override
   public final boolean needsEncryption() {
      return true;
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // Each call builds a new ObjectRequestBody that references this instance, so field changes
      // made afterwards still show in the body.
      ObjectRequestBody handler = new ObjectRequestBody();
      handler.request = this;
      return handler;
   }
}
