package app

/** The payload of a response that is handed to a request's callback (RequestLauncher forwards it). */
open class ResponsePayload
