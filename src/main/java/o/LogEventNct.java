package o;

/**
 * Request sent without a session and marked secure; it carries the user ID and password fields.
 */
public class LogEventNct extends BaseRequest {
   @JsonKey(name = "dn")
   public String dn;
   @JsonKey(name = "membersUserInfo")
   public MembersUserInfo membersUserInfo;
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
   public final ResponseHandler createErrorHandler() {
      return null;
   }

   @Override
   public final String getRequestCode() {
      // Fixed request code that names this request kind.
      return "LOGNCT01";
   }

   @Override
   public final boolean requiresSession() {
      return false;
   }

   @Override
   public final boolean isSecure() {
      return true;
   }

   @Override
   public final ResponseHandler createResponseHandler() {
      LogEventNctResponseHandler handler = new LogEventNctResponseHandler();
      handler.request = this;
      return handler;
   }
}
