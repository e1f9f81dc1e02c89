/*
 * Enumerates four customer-contact kinds as plain constants carrying no data.
 */
package com.torlavia.stockplus.ui.cs

enum class ContactType {
    FAQ,
    ONE_TO_ONE,
    CALL,
    NOTICE,
}
