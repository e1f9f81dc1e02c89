package o

/**
 * One filter entry of the AI finder filter list; a list item binds it as its view model.
 */
abstract class FilterItem
