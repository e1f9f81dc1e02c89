package o

/**
 * State of the SMS service as the SMS api reports it; its callers read no members of it.
 */
class SmsState
