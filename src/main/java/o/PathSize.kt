package o

/**
 * Size of a drawn path, made by [PathSizeFactory]; its callers read no members of it.
 */
class PathSize
