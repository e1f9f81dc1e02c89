/*
 * Declares no members; it only names a distinct MaintenanceSettingBase type.
 */
package o;

public interface MaintenanceSetting extends MaintenanceSettingBase {
}
