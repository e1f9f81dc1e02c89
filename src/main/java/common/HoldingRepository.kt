package common

import javax.inject.Inject

/** The holdings source of the favourite group page; the page reads holdings through its assets. */
class HoldingRepository @Inject constructor()
