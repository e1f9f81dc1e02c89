package o

import javax.inject.Inject

/** Injected into the More tab's view model, which reads nothing from it yet. */
class MarketParamsProvider @Inject constructor()
