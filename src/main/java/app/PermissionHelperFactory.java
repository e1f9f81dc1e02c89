/*
 * A provider that obtains a PermissionHelper from a PermissionModule and rejects null. get uses
 * the module created with this factory, while the static method uses whatever module the caller
 * passes.
 */
package app;

import com.torlavia.stockplus.core.common.permission.PermissionHelper;
import com.torlavia.stockplus.util.permission.PermissionModule;
import common.ValueProvider;

public final class PermissionHelperFactory implements ValueProvider {
    private final PermissionModule permissionModule = new PermissionModule();

    @Override
    public final Object get() {
        PermissionHelper permissionHelper = this.permissionModule.providePermissionHelper();
        if (permissionHelper != null) {
            return permissionHelper;
        }
        // A null helper becomes a NullPointerException at once rather than being handed to
        // callers.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static PermissionHelper providePermissionHelper(PermissionModule instance) {
        PermissionHelper permissionHelper = instance.providePermissionHelper();
        if (permissionHelper != null) {
            return permissionHelper;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
