package com.torlavia.stockplus.service

/** A push the service could not handle (unknown type, asset missing from the master data), for crash reports. */
class FCMServiceException(message: String?) : Exception(message)

/** Building or showing a push notification failed, for crash reports. */
class NotificationException : Exception()
