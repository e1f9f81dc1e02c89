package o;

/**
 * Request-only message; it has no response form, so toResponsePayload returns null.
 */
public class WstMessage extends BaseMessage {
   @JsonKey(
      name = "membersStoredInfo"
   )
   public MessageInfo membersStoredInfo;
   @JsonKey(
      name = "status"
   )
   public boolean status;

   @Override
   public final String getMessageId() {
      return "TRDPWST1";
   }

   @Override
   public final MessagePayload toRequestPayload() {
      // Sent wrapped in an envelope whose wstMessage field carries this instance.
      MessageEnvelope envelope = new MessageEnvelope();
      envelope.wstMessage = this;
      return envelope;
   }

   @Override
   public final MessagePayload toResponsePayload() {
      return null;
   }

   @Override
   public final boolean isResponse() {
      return false;
   }

   @Override
   public final boolean isRequest() {
      return true;
   }
}
