package o;

import com.torlavia.stockplus.ui.intro.UserPresetActivity;

/**
 * The activity component's injector for UserPresetActivity alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen ActivityInjector names.
 */
public interface UserPresetActivity_GeneratedInjector {
    void inject(UserPresetActivity userPresetActivity);
}
