package com.torlavia.stockplus.event

import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark

/**
 * Every event type implements this sealed interface, so a `when` over Event can be exhaustive and
 * must list each subtype.
 */
sealed interface Event {
    /** An asset was picked (by its code) where the picker hands it on to another screen. */
    data class AssetSelected(val code: String) : Event

    // Singleton events keep fixed toString and hashCode values.
    object ShippingAddressesEvent : Event {
        override fun toString(): String {
            return "UserApiClientshippingAddresses2"
        }

        /**
         * Equality is by type, so every reference to this object counts as the same event.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShippingAddressesEvent
        }

        override fun hashCode(): Int {
            return -858314209
        }
    }

    object SignalEvent : Event {
        override fun toString(): String {
            return "findIgnoreUnknownProperties"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SignalEvent
        }

        override fun hashCode(): Int {
            return 129041315
        }
    }

    object NoticeEvent : Event {
        override fun toString(): String {
            return "updateCustomInfoIndex"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoticeEvent
        }

        override fun hashCode(): Int {
            return 55105606
        }
    }

    object TriggerEvent : Event {
        override fun toString(): String {
            return "unshareCollision"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TriggerEvent
        }

        override fun hashCode(): Int {
            return -291075222
        }
    }

    /**
     * Data classes compare by value: two events with the same fields are equal.
     */
    data class AverageCalcAddFavorite(
        val shortCode: String,
    ) : Event

    data class AppRemoveEvent(
        val packageName: String,
    ) : Event

    data class StockMemoEvent(
        val mode: Mode,
        val stockMemo: StockMemo,
    ) : Event {
        /**
         * A new Mode value would break any exhaustive `when` over Mode.
         */
        enum class Mode {
            Create, Modify, Delete
        }
    }

    /**
     * Bookmarked and LongValue are plain classes, so they compare by identity and never by their
     * field values.
     */
    sealed interface ValueEvent : Event {
        class Bookmarked(
            val bookmark: Bookmark,
        ) : ValueEvent

        class LongValue(
            val value: Long,
        ) : ValueEvent
    }

    sealed interface LeagueEvent : Event {
        data class LeagueParticipated(
            val isLeagueParticipated: Boolean,
        ) : LeagueEvent {
            /** A change that took the user out of the league is not shown to the screens. */
            val isHidden: Boolean get() = !isLeagueParticipated
        }
    }

    /** Asks the screen that collects the events to load its data again. */
    object Refresh : Event

    /** Sent once the user has registered for simulated investment. */
    object SimulatedInvestmentRegisterCompleteEvent : Event

    /** The securities firm used for trading was changed. */
    object TradingSecuritiesChangedEvent : Event

    /** The lock screen settings changed; the app starts or stops the lock screen service. */
    object UpdateLockscreenEvent : Event

    /** The market's trading session changed (opened or closed); screens showing it refresh. */
    object TradingTime : Event

    /** A scrapped news row was opened (Select) or its bookmark deleted (Delete). */
    sealed interface NewsScrapEvent : Event {
        data class Select(val id: Long) : NewsScrapEvent

        data class Delete(val bookmark: Bookmark) : NewsScrapEvent
    }

    /** A news item or disclosure was bookmarked or its bookmark removed; screens showing it update their mark. */
    sealed interface BookmarkEvent : Event {
        data class Bookmarked(val id: Long) : BookmarkEvent

        data class Unbookmarked(val id: Long) : BookmarkEvent
    }

    /** The selected favourite group changed; the group screen reads it from its pager again. */
    object UPDATE_GROUP_SELECTED : Event

    /** The simulated investment registration or account changed; screens showing it load it again. */
    object SimulatedInvestmentChanged : Event
}
