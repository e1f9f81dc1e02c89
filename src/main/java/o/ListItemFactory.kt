package o

/** Makes the rows an alarm list key stands for (the list keys carry it; nothing is asked of it yet). */
interface ListItemFactory
