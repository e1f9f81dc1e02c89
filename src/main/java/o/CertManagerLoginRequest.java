package o;

/**
 * Login transaction request. Field names are the wire keys given in TransportField, not the Java
 * names.
 */
public class CertManagerLoginRequest extends TransactionRequest {
   @TransportField(name = "accPw")
   public String accountPassword;
   @TransportField(name = "userPW")
   public String userPassword;
   @TransportField(name = "account")
   public String account;
   @TransportField(name = "uid")
   public String uid;
   @TransportField(name = "membersUserInfo")
   public DataMap membersUserInfo;
   @TransportField(name = "birthday")
   public String birthday;
   @TransportField(name = "customData")
   public DataMap customData;
   @TransportField(name = "membersStoredInfo")
   public DataMap membersStoredInfo;
   @TransportField(name = "secureJoomin")
   public String secureJoomin;
   @TransportField(name = "userID")
   public String userId;
   @TransportField(name = "name")
   public String name;
   @TransportField(name = "secureKey")
   public String secureKey;

   public static CertManagerLoginRequest create() {
      return new CertManagerLoginRequest();
   }

   /**
    * Transaction code the server uses to route this request.
    */
   @Override
   public final String getTransactionCode() {
      return "CERMGR02";
   }

   @Override
   public final Payload createRequestPayload() {
      RequestPayload payload = new RequestPayload();
      payload.loginRequest = this;
      return payload;
   }

   @Override
   public final Payload createResponsePayload() {
      return null;
   }

   @Override
   public final boolean hasResponsePayload() {
      return false;
   }

   /**
    * Marks the request for encrypted transport, since it carries passwords.
    */
   @Override
   public final boolean isEncrypted() {
      return true;
   }
}
