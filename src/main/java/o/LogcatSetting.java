/*
 * Declares no members; it only names a distinct BaseSetting type.
 */
package o;

public interface LogcatSetting extends BaseSetting {
}
