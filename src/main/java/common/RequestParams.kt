package common

/** The parameters of an ApiRequest that ApiCaller hands to the hidden API method. */
open class RequestParams
