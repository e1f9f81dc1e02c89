package shared

/** Posted on the event bus each time a premium service's information page opens. */
class PremiumServiceEvent
