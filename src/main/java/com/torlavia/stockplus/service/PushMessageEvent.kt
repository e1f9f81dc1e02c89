package com.torlavia.stockplus.service

/**
 * Posted on the event bus when a push message has been received and shown, so that open screens
 * can mark new notifications and reload what the message may have changed.
 */
class PushMessageEvent
