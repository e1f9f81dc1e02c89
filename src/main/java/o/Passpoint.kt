package o

/**
 * Value made anew by [PasspointSupplier] on every call; its callers read no members of it.
 */
class Passpoint
