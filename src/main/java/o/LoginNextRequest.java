/*
 * Describes the LOGNEX01 request. The annotated public fields are sent under their TransportField
 * names, requestBody wraps this instance in an ObjectRequestBody, and the flags mark the request
 * as needing encryption but no session.
 */
package o;

public class LoginNextRequest extends BaseRequest {
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "accPw")
   public String accountPassword;
   /**
    * type is a primitive int, so it holds 0 if never assigned.
    */
   @TransportField(name = "type")
   public int type;
   @TransportField(name = "userID")
   public String userId;
   @TransportField(name = "fdsInfo")
   public String fdsInfo;
   @TransportField(name = "membersStoredInfo")
   public MembersInfo membersStoredInfo;
   @TransportField(name = "customData")
   public MembersInfo customData;
   @TransportField(name = "uid")
   public String uid;
   @TransportField(name = "secureJoomin")
   public String secureJoomin;
   @TransportField(name = "userPW")
   public String userPassword;

   @Override
   public final String transactionCode() {
      return "LOGNEX01";
   }

   public static LoginNextRequest create() {
      return new LoginNextRequest();
   }

   @Override
   public final AbstractRequestBody requestBody() {
      ObjectRequestBody payload = new ObjectRequestBody();
      payload.request = this;
      return payload;
   }

   /**
    * This request has no empty-body form, so callers get null.
    */
   @Override
   public final AbstractRequestBody emptyRequestBody() {
      return null;
   }

   @Override
   public final boolean needsSession() {
      return false;
   }

   @Override
   public final boolean needsEncryption() {
      return true;
   }
}
