/*
 * Request for a member authentication call. Each public field is sent under the name in its
 * RequestField annotation. The overrides fix the transaction code, turn off encryption, require a
 * session and wrap the request in an ObjectRequestBody.
 */
package o;

public class MemberAuthRequest extends BaseRequest {
   @RequestField(name = "accPw")
   public String accPw;
   @RequestField(name = "account")
   public String account;
   @RequestField(name = "membersStoredInfo")
   public MembersInfo membersStoredInfo;
   @RequestField(name = "secureKey")
   public String secureKey;
   @RequestField(name = "fdsInfo")
   public String fdsInfo;

   @RequestField(name = "birthday")
   public String birthday;

   @RequestField(name = "customData")
   public MembersInfo customData;

   @RequestField(name = "secureJoomin")
   public String secureJoomin;

   @RequestField(name = "uid")
   public String uid;

   /**
    * If never set, this stays 0, the int default, while unset String and MembersInfo fields stay
    * null.
    */
   @RequestField(name = "type")
   public int type;

   @Override
   public final String transactionCode() {
      return "LOGNEX26";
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

   @Override
   public final AbstractRequestBody requestBody() {
      // The body holds a reference to this request rather than a copy, so fields changed
      // afterwards show up in the body.
      ObjectRequestBody converter = new ObjectRequestBody();
      converter.request = this;
      return converter;
   }

   public static MemberAuthRequest create() {
      return new MemberAuthRequest();
   }
}
