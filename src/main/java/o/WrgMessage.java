package o;

/**
 * Request-only message; responses are not modelled, so toResponsePayload returns null.
 */
public class WrgMessage extends BaseMessage {
   @JsonKey(
      name = "signInfo"
   )
   public MessageInfo signInfo;
   @JsonKey(
      name = "txId"
   )
   public String txId;
   @JsonKey(
      name = "handle"
   )
   public String handle;

   @Override
   public final String getMessageId() {
      return "TRDPWRG1";
   }

   @Override
   public final MessagePayload toRequestPayload() {
      // Sent wrapped in an envelope whose wrgMessage field carries this instance.
      MessageEnvelope envelope = new MessageEnvelope();
      envelope.wrgMessage = this;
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
