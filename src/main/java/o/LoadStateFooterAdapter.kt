package o

/** The view count list's closing space, of the provider's height. */
class LoadStateFooterAdapter(provider: FooterHeights.HeightProvider) : SpacerAdapter({ provider.height() })
