package shared

import o.SpacerAdapter

/** The update list's closing space, added once the last page has loaded. */
class ThemeHomeFooterAdapter(provider: HeightProvider.Provider) : SpacerAdapter({ provider.height() })
