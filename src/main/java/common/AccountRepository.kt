package common

import javax.inject.Inject

/** The securities-account source handed to the favourite and stock-analysis pages. */
class AccountRepository @Inject constructor()
