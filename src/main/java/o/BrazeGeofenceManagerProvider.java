/*
 * Supplies a ModifierLocalManager for a ManagerRequest plus an optional string argument.
 */
package o;

public interface BrazeGeofenceManagerProvider {
    ModifierLocalManager provide(ManagerRequest managerRequest, String str);

    /**
     * Passes null as the string, so implementations reached through this helper must accept null
     * there.
     */
    static ModifierLocalManager provideDefault(BrazeGeofenceManagerProvider brazeGeofenceManagerProvider, ManagerRequest managerRequest) {
        return brazeGeofenceManagerProvider.provide(managerRequest, null);
    }
}
