package core

/** Record of a countdown's timing that CountdownState keeps for logging. */
interface TimerRecord
