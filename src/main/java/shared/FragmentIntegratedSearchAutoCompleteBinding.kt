package shared

/** The binding of fragment_integrated_search_auto_complete (its root is the suggestion list). */
typealias FragmentIntegratedSearchAutoCompleteBinding = o.FragmentIntegratedSearchAutoCompleteBinding
