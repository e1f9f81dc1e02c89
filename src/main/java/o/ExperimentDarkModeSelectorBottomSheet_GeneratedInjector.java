package o;

import com.torlavia.stockplus.feature.experiment.ExperimentDarkModeSelectorBottomSheet;

/**
 * Injection entry point for ExperimentDarkModeSelectorBottomSheet members: the component fills the fields.
 */
public interface ExperimentDarkModeSelectorBottomSheet_GeneratedInjector {
    void injectExperimentDarkModeSelectorBottomSheet(ExperimentDarkModeSelectorBottomSheet experimentDarkModeSelectorBottomSheet);
}
