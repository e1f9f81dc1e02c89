package o;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;

/**
 * The activity component's injector for MoreSettingActivity alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen o.ActivityComponent names.
 */
public interface MoreSettingActivity_GeneratedInjector {
    void inject(MoreSettingActivity moreSettingActivity);
}
