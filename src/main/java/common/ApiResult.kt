package common

/** The result that an ApiResponse's payload carries back to ApiCaller's caller. */
open class ApiResult
