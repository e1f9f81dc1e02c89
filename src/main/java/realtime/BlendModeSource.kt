package realtime

/**
 * Source of blend modes that CommonModule provides to the app component.
 */
interface BlendModeSource
