package o

/**
 * The screen-state side of a view model that a data-binding layout takes as its baseUi variable
 * next to the view model itself.
 */
interface BaseUi
