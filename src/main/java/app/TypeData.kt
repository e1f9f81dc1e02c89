package app

/**
 * The data a TypeRepository loads for one type.
 */
class TypeData
