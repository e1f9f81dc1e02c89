package app

/**
 * The app's realtime connection as a dependency the screens are injected with (the favourites
 * group page holds one); the screens in the tree call none of its members.
 */
interface HasRealtimeConnection
