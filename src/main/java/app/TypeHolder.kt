package app

/** A class handed to the stock name formatter, which names it when it has no asset to name. */
class TypeHolder(val clazz: Class<*>)
