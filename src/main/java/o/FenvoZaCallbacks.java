package o;

import java.util.Map;

/**
 * Callbacks a chart settings screen uses to look up, identify and evaluate FenvoZa entries.
 */
public interface FenvoZaCallbacks {
    SettingSnapshot withId(SettingSnapshot snapshot, long id);

    /**
     * Default gives no resolution; implementations override it to map a setting through the
     * supplied map.
     */
    default FenvoZa resolve(Map map, FenvoZa setting, SettingContext context) {
        return null;
    }

    long idOf(FenvoZa setting);

    SettingResult defaultResult();

    SettingResult resultFor(FenvoZa setting);

    boolean isReady();

    boolean isEnabled();

    boolean isSupported(FenvoZa setting);
}
