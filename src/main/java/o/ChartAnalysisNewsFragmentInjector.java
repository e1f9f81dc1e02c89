/*
 * Sets dependencies on a ChartAnalysisNewsFragment from outside it. Each static method writes one
 * field of the fragment it is given, so the caller decides when the tracker and the read-news DAO
 * arrive.
 */
package o;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment;

public final class ChartAnalysisNewsFragmentInjector implements Injector<ChartAnalysisNewsFragment> {
    public static void injectAmplitudeTracker(ChartAnalysisNewsFragment chartAnalysisNewsFragment, AmplitudeTracker amplitudeTracker) {
        chartAnalysisNewsFragment.amplitudeTracker = amplitudeTracker;
    }

    public static void injectReadNewsDAO(ChartAnalysisNewsFragment chartAnalysisNewsFragment, ReadNewsDao readNewsDao) {
        chartAnalysisNewsFragment.readNewsDAO = readNewsDao;
    }
}
