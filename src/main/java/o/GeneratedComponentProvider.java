package o;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An owner (the application, an activity, a fragment) that hands out its dependency component;
 * the same contract as Hilt's GeneratedComponentManager, so Hilt's EntryPoints accept it.
 */
public interface GeneratedComponentProvider extends GeneratedComponentManager<Object> {
}
