package o

/** Marks the host of the intro preset screens (the activity the preset fragments are attached to). */
interface PresetStepListener
