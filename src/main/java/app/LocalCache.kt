package app

import java.util.concurrent.ConcurrentHashMap

/** The service locator's in-memory cache: values by key, shared across threads, gone with the process. */
class LocalCache : ConcurrentHashMap<String, Any>()
