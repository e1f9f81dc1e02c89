/*
 * BaseFilterHolder subclass that creates and keeps its own AIFinderFilter.
 */
package o;

public final class AIFinderFilterHolder extends BaseFilterHolder {
    final AIFinderFilter filter = new AIFinderFilter();
}
