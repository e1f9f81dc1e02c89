/*
 * Three settings states: automatic, enabled and disabled.
 */
package o;

public enum SettingMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
