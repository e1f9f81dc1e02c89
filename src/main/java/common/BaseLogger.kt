package common

/** Common supertype of the app's loggers (EventLogger extends it). */
interface BaseLogger
