package realtime

/** Marks a bottom sheet that draws over a scrim (the app's base bottom sheet is one). */
interface ScrimAware
