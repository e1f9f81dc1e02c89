package o

/**
 * The inline string decoders' working state under the name some decoders give it (their cursor
 * field is BuiltInFictitiousFunctionClassFactory): [CharCipherState].
 */
typealias getErasedUpperBound = CharCipherState
