/*
 * A sealed base for snapshot types, each reporting a ResourceState.
 */
package o

sealed class ItemSnapshotList<ResourceT> {

    abstract fun state(): ResourceState
}
