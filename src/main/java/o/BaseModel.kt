package o

/**
 * Common base of small model classes; it adds nothing to Any.
 */
abstract class BaseModel
