package realtime

/** Marks a realtime model that a quote stream delivers (front model QuoteSize). */
interface StreamModel
