package app

/**
 * Holder of the payload types handed on by PayloadForwarder.
 */
class PayloadTypes {
    /** A payload that a forwarder hands to its target. */
    class Payload
}
