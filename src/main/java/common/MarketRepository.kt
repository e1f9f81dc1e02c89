package common

import javax.inject.Inject

/** The market source handed to the pages that list assets by market. */
class MarketRepository @Inject constructor()
