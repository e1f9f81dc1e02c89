/*
 * Holds a single read-only source string that is given at construction.
 */
package app

class SourceHolder(val source: String)
