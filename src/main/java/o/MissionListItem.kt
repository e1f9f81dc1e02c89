package o

/**
 * One row of the mission list.
 */
abstract class MissionListItem
