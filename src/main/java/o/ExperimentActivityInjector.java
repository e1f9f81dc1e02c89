package o;

import com.torlavia.stockplus.feature.experiment.ExperimentActivity;

/**
 * Injection entry point for ExperimentActivity members: the component fills the fields.
 */
public interface ExperimentActivityInjector {
    void injectExperimentActivity(ExperimentActivity experimentActivity);
}
