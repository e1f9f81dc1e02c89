package realtime

/**
 * The app's BlendModeSource, created by CommonModule.
 */
class BlendModeSourceImpl : BlendModeSource
