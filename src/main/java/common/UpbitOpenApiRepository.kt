package common

import javax.inject.Inject

/** The Upbit open API source handed to the holding page. */
class UpbitOpenApiRepository @Inject constructor()
