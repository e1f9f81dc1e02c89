package realtime

/**
 * The session the stock detail view model is handed by the dependency component: its key (empty
 * without a session) decides whether the order book tooltip is offered.
 */
interface SessionSource : common.SessionProvider
