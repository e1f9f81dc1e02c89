/*
 * Declares a nested Provider type whose single method returns an AppInitializer.
 */
package app;

public interface AppInitializerAccess {
	interface Provider {
		AppInitializer appInitializer();
	}
}
