package o

/**
 * One day of a stock's trading by investor type, as v1/investors lists it. No caller reads its fields yet, so none are declared.
 */
class Investor
