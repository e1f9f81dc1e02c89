/*
 * Declares a Hilt retained-component entry point that adds no members of its own.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface RetainedComponentEntryPoint extends ActivityRetainedComponentManager.BuiltInFictitiousFunctionClassFactory {
}
