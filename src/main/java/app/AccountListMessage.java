package app;

import java.util.List;

/**
 * Response-only message; nextKey and accountList are filled from the transport fields of the same
 * names.
 */
public class AccountListMessage extends TransportMessage {
   @TransportField(
      name = "nextKey"
   )
   public InfoRecord nextKey;
   @TransportField(
      name = "accountList"
   )
   public List<String> accountList;

   @Override
   public final String getMessageCode() {
      return "RTACST01";
   }

   @Override
   public final MessageContainer toResponseContainer() {
      MessageBundle bundle = new MessageBundle();
      bundle.accountListMessage = this;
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
