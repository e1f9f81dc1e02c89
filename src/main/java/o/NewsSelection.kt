package o

/** The news pager's selected page (the asset's code and the list shown) under the name the parent view model uses. */
typealias NewsSelection = NewsTab
