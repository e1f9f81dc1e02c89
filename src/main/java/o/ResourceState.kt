package o

/**
 * State that an ItemSnapshotList reports through state(); its subclasses say which one.
 */
interface ResourceState
