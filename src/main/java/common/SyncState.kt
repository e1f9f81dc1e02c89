package common

/**
 * Kind of a balance sync that a simple trade carries (SimpleSyncBalanceData.state); it is
 * parcelled by its name. No caller in the tree names a constant of it.
 */
enum class SyncState
