/*
 * Declares a memberless class, so its instances differ only by identity.
 */
package com.torlavia.stockplus.event

class IgnoreActivityShownEvent
