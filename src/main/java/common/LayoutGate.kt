package common

/** Handed to the splash view model, which exposes it to the screens that hold the model. */
class LayoutGate @Injected constructor()
