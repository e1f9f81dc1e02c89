/*
 * Message under transaction code "CERAGR01" that carries a status code, a next-action string and
 * stored members info. It wraps itself as the request body, is sent without encryption and needs a
 * session.
 */
package app;

import o.BaseRequest;
import o.MembersInfo;
import o.JsonKey;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

/**
 * Response-only message; emptyRequestBody returns null.
 */
public class StatusMessage extends BaseRequest {
   @JsonKey(
      name = "status"
   )
   public int status;
   @JsonKey(
      name = "nextAction"
   )
   public String nextAction;
   @JsonKey(
      name = "membersStoredInfo"
   )
   public MembersInfo membersStoredInfo;

   @Override
   public final String transactionCode() {
      return "CERAGR01";
   }

   @Override
   public final AbstractRequestBody requestBody() {
      // The body holds a reference to this object, so the fields set on it when the body is built
      // are the ones it carries.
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
