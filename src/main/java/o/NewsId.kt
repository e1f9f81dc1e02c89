package o

/**
 * Key of a read news entry: the news id together with its type, since ids alone can repeat
 * across news types.
 */
data class NewsId(val newsId: Long, val newsType: Int)
