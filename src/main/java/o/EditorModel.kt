package o

/**
 * What a [BaseViewModel] hands out from createEditor: the editing side of a view model. Its
 * callers use no member of it beyond the type.
 */
interface EditorModel
