package o;

/**
 * Base contract of MaintenanceSetting; it declares no members.
 */
public interface MaintenanceSettingBase {}
