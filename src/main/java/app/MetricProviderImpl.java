package app;
import o.MethodDispatcher;

/**
 * The dispatcher's result is cast to MetricResult, so it must return one or null.
 */
public final class MetricProviderImpl implements MetricProvider {
  @Override
  public final Object createPerfMetric(MetricKey key) {
    // Delegates to the dispatcher with the argument array and fixed selector values.
    return (MetricResult) MethodDispatcher.invoke(new Object[]{key}, -896530334, 896530336,
        (int) System.currentTimeMillis());
  }
}
