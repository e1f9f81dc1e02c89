package common

/**
 * The help center's local store, which StoreModule provides app-wide. No caller reads anything
 * from it yet, so it declares no members.
 */
interface HelpCenterModel
