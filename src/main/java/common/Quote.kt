package common

/** A price quote of one asset; stock quotes and crypto ticker quotes are its kinds. */
abstract class Quote
