package common

/** Marks a realtime model that arrives as one item of a stream (front model Trader). */
interface StreamItem
