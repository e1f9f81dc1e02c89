package common

/** A request whose answer is of type [T]. */
abstract class BaseRequest<T>
