package common

/** The trade actions' device guard (o.AbiGuard) under the name the holdings sync screens use. */
typealias ActionRunner = o.AbiGuard
