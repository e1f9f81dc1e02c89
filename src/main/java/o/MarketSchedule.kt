package o

/**
 * One market's schedule, as v1/business_date/market/schedule lists it. No caller reads its fields yet, so none are declared.
 */
class MarketSchedule
