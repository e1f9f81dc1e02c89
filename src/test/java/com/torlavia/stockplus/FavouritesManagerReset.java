package com.torlavia.stockplus;

import com.torlavia.stockplus.manager.FavoriteAssetManager;

import java.lang.reflect.Field;

import kotlin.UNINITIALIZED_VALUE;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Before each test (Robolectric's lifecycle plugin, named in META-INF/services): FavoriteAssetManager
 * (an object, shared by every test of the sandbox) keeps the favourites manager of the first app that
 * asks for it, with that app's groups, database and stand-ins. Each test has its own app, so the lazy
 * lookup is emptied here and asks the test's own app again. A lazy that has run drops its
 * initializer, so the one it had first is kept and put back.
 */
public final class FavouritesManagerReset implements TestEnvironmentLifecyclePlugin {

    private Object initializer;

    @Override
    public void onSetupApplicationState() {
        try {
            Object lazy = field(FavoriteAssetManager.class, "repositoryManager$delegate").get(null);
            Field value = field(lazy.getClass(), "_value");
            Field init = field(lazy.getClass(), "initializer");
            if (initializer == null) {
                initializer = init.get(lazy);
            }
            if (initializer != null) {
                value.set(lazy, UNINITIALIZED_VALUE.INSTANCE);
                init.set(lazy, initializer);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
