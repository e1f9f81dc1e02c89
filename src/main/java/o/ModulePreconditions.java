package o;

import dagger.internal.Preconditions;

/**
 * Checks a component builder's required modules.
 */
public final class ModulePreconditions {
    private ModulePreconditions() {
    }

    /** Fails when a module that has no default was not set on the builder. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
