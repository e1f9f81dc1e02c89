package realtime

/**
 * Marks the lock screen among the app's screens, so a receiver that only sees the screen in front
 * (SystemDialogReceiver) can tell it is the lock screen.
 */
interface LockScreenMarker
