package o

/** The rows of the integrated search's support module (the items beside its chart). */
interface SupportModuleData
