/*
 * Declares no members and only inherits from the nested ActivityRetainedComponentManager
 * interface.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface ActivityRetainedEntryPoint extends ActivityRetainedComponentManager.isCompatVectorFromResourcesEnabled {
}
