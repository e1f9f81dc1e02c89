package realtime

/**
 * One asset of the detail screen's asset menu.
 */
interface AssetItem
