package common

/** Marks a realtime model that carries one executed trade (front model Trade). */
interface TradeEntry
