package realtime

import java.util.Date

/**
 * One item of a support request's conversation, placed by the time it was written.
 */
abstract class RequestItem(open var datetime: Date)
