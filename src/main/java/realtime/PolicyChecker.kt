package realtime

/**
 * A dependency the stock detail view model is handed by the dependency component and keeps; the
 * view model calls none of its members.
 */
interface PolicyChecker
