package app;

/**
 * Response-only message; toRequestContainer returns null.
 */
public class StatusMessage extends TransportMessage {
   @TransportField(
      name = "status"
   )
   public int status;
   @TransportField(
      name = "nextAction"
   )
   public String nextAction;
   @TransportField(
      name = "membersStoredInfo"
   )
   public InfoRecord membersStoredInfo;

   @Override
   public final String getMessageCode() {
      return "CERAGR01";
   }

   @Override
   public final MessageContainer toResponseContainer() {
      MessageBundle bundle = new MessageBundle();
      bundle.statusMessage = this;
      return bundle;
   }

   @Override
   public final boolean isRequest() {
      return false;
   }

   @Override
   public final MessageContainer toRequestContainer() {
      return null;
   }

   @Override
   public final boolean isResponse() {
      return true;
   }
}
