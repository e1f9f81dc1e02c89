package common

/** Turns a value into the form a request sends (QueryStringConverter: a map into a query string). */
interface ValueConverter<T> {
    fun convert(source: T): Any
}
