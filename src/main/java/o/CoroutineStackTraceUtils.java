package o;

public final class CoroutineStackTraceUtils {

  public static final String COROUTINE_TAG;

  static {
    COROUTINE_TAG = "_COROUTINE";
  }

  /** Builds an artificial frame named after the coroutine tag at the throwable's top position. */
  public static final StackTraceElement createStackTraceElement(Throwable throwable,
      String methodName) {
    // Throws if the throwable has an empty stack trace.
    StackTraceElement findTargetIndex = throwable.getStackTrace()[0];
    StringBuilder startOffset = new StringBuilder();
    startOffset.append(COROUTINE_TAG).append('.');
    startOffset.append(methodName);
    // The class name becomes "_COROUTINE." plus the method name, for example "_COROUTINE.resume",
    // with "_" as the method name.
    return new StackTraceElement(startOffset.toString(),
        "_", findTargetIndex.getFileName(), findTargetIndex.getLineNumber());
  }
}
