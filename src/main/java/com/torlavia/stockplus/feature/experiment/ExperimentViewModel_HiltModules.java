/*
 * Returns the fully qualified name of ExperimentViewModel as a fixed string from viewModelKey.
 */
package com.torlavia.stockplus.feature.experiment;

public final class ExperimentViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.experiment.ExperimentViewModel";
        }
    }
}
