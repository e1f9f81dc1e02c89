package realtime

/** Marks the lock screen among the app's screens. */
interface LockScreenMarker
