package common

/** Something that can be traded on a market: a listed security or another tradable asset. */
interface Tradable
