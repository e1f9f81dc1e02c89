package common

import javax.inject.Inject
import javax.inject.Singleton

/** The app's repository that the trading base screens have injected; they call none of its members. */
@Singleton
class StockPlusRepository @Inject constructor()
