/*
 * Request message for the account list, sent under transaction code "RTACST01"; it wraps itself as
 * the request body, is sent without encryption and needs an active session.
 */
package app;

import o.BaseRequest;
import o.MembersInfo;
import o.JsonKey;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import java.util.List;

public class AccountListMessage extends BaseRequest {
   @JsonKey(
      name = "nextKey"
   )
   public MembersInfo nextKey;
   @JsonKey(
      name = "accountList"
   )
   public List<String> accountList;

   @Override
   public final String transactionCode() {
      return "RTACST01";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // The body holds a reference to this object, not a copy, so its annotated fields are what
      // the body carries.
      ObjectRequestBody bundle = new ObjectRequestBody();
      bundle.request = this;
      return bundle;
   }

   @Override
   public final boolean needsEncryption() {
      return false;
   }

   @Override
   public final AbstractRequestBody emptyRequestBody() {
      return null;
   }

   @Override
   public final boolean needsSession() {
      return true;
   }
}
