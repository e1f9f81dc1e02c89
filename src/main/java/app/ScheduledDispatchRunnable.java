package app;

/**
 * Passes the two captured values to UserTypeHandlerInvoker when run.
 */
public final class ScheduledDispatchRunnable implements java.lang.Runnable {

  public final UserTypeHandler userType;
  public final EventDelegator eventDelegator;

  public ScheduledDispatchRunnable(final UserTypeHandler userType, final EventDelegator eventDelegator) {
    this.userType = userType;
    this.eventDelegator = eventDelegator;
  }

  @Override
  public void run() {
    // Hands both captured values to the invoker together with its fixed selector arguments
    UserTypeHandlerInvoker.invoke(new Object[]{userType, eventDelegator}, -401777098, 401777098, (int) System.currentTimeMillis());
  }
}
