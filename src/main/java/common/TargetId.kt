package common

/**
 * Identifies the target of a custom info update.
 */
interface TargetId
