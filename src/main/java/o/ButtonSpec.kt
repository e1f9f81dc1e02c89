package o

/**
 * Specification of the button a transform state shows; its callers read no members of it.
 */
class ButtonSpec
