package common

import java.util.Date

/** One comment of a support request as the request screen lists it: when it was written and its HTML body. */
data class CommentEntry(val createdAt: Date, val content: String)
