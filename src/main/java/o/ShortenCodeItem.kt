package o

/**
 * One item of a shorten-codes list; its callers read no members of it.
 */
class ShortenCodeItem
