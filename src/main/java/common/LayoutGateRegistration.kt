package common

import java.util.Collections
import java.util.WeakHashMap

// Whether the splash has registered the logged-in user through this gate, kept per gate instance.
private val registeredGates: MutableSet<LayoutGate> = Collections.newSetFromMap(WeakHashMap())

fun LayoutGate.isRegistered(): Boolean = synchronized(registeredGates) { this in registeredGates }

fun LayoutGate.register() {
    synchronized(registeredGates) { registeredGates.add(this) }
}
