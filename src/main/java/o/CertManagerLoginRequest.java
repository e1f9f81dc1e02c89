/*
 * Describes the CERMGR02 request. Each annotated public field is sent under its TransportField
 * name. requestBody wraps this same instance in an ObjectRequestBody, and the flags mark the
 * request as needing encryption but no session.
 */
package o;

public class CertManagerLoginRequest extends BaseRequest {
   @TransportField(name = "accPw")
   public String accountPassword;
   @TransportField(name = "userPW")
   public String userPassword;
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "uid")
   public String uid;
   @TransportField(name = "membersUserInfo")
   public MembersInfo membersUserInfo;
   @TransportField(name = "birthday")
   public String birthday;
   /**
    * customData sits between membersUserInfo and membersStoredInfo; all three are MembersInfo,
    * each sent under its own key.
    */
   @TransportField(name = "customData")
   public MembersInfo customData;
   @TransportField(name = "membersStoredInfo")
   public MembersInfo membersStoredInfo;
   @TransportField(name = "secureJoomin")
   public String secureJoomin;
   @TransportField(name = "userID")
   public String userId;
   @TransportField(name = "name")
   public String name;
   @TransportField(name = "secureKey")
   public String secureKey;

   /**
    * Returns a new instance with every field unset; callers fill in the fields before sending.
    */
   public static CertManagerLoginRequest create() {
      return new CertManagerLoginRequest();
   }

   @Override
   public final String transactionCode() {
      return "CERMGR02";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      ObjectRequestBody payload = new ObjectRequestBody();
      payload.request = this;
      return payload;
   }

   /**
    * This request has no empty-body form, so callers get null here.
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
