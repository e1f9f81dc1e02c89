package common

/** The answer of an order request, handed to the caller as the server sent it. */
open class OrderResult : ApiResult()
