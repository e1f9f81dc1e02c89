package realtime;

/**
 * Runs the wrapped task while recording the thread that runs it. A failure marks the task as
 * finished and is passed on to the error reporter.
 */
public final class RunnableTask extends BaseRunnableTask implements Runnable {
  private static final long serialVersionUID = 1811839108042568751L;

  public RunnableTask(Runnable runnable) {
    super(runnable);
  }

  @Override
  public final void run() {
    runner = Thread.currentThread();
    try {
      runnable.run();
      // Cleared on normal completion and in the catch, so runner stays set only while the task is
      // running.
      runner = null;
    } catch (Throwable t) {
      runner = null;
      // Marks the task finished before reporting, so a failed task is not treated as still
      // pending.
      lazySet(FINISHED);
      ErrorReporter.onError(t);
    }
  }
}
