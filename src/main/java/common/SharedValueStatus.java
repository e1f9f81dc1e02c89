package common;

/**
 * Incoming notification only: it is never a request and offers no fallback handler.
 */
public class SharedValueStatus extends ServiceMessage {
  @FieldKey(key = "membersStatus")
  public MembersStatus membersStatus;

  @Override
  public final boolean isRequest() {
    return false;
  }

  @Override
  public final MessageHandler createHandler() {
    SharedValueStatusHandler handler = new SharedValueStatusHandler();
    // Attaches this message to the new handler that will process it.
    handler.message = this;
    return handler;
  }

  @Override
  public final MessageHandler createFallbackHandler() {
    return null;
  }

  @Override
  public final String getCode() {
    return "SVCSTAT1";
  }

  @Override
  public final boolean isNotification() {
    return true;
  }
}
