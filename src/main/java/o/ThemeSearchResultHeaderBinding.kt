package o

/** The theme search results' header row binding (layout viewholder_theme_search_result_top). */
typealias ThemeSearchResultHeaderBinding = databinding.ViewholderThemeSearchResultTopBinding
