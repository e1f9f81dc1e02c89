package o

/**
 * Input of a weekly entry, made anew by [WeeklyInputProvider]; its callers read no members of it.
 */
class WeeklyInput
