/*
 * Static injection helper that writes the given bridge object directly into the bottom sheet's
 * field, replacing any value it held before.
 */
package o;

import com.torlavia.stockplus.feature.experiment.ExperimentDarkModeSelectorBottomSheet;
import com.torlavia.stockplus.feature.experiment.ModuleDependencyBridge;

public final class ExperimentDarkModeSelectorBottomSheet_MembersInjector implements Injector<ExperimentDarkModeSelectorBottomSheet> {
    public static void injectModuleDependencyBridge(ExperimentDarkModeSelectorBottomSheet experimentDarkModeSelectorBottomSheet, ModuleDependencyBridge moduleDependencyBridge) {
        experimentDarkModeSelectorBottomSheet.moduleDependencyBridge = moduleDependencyBridge;
    }
}
