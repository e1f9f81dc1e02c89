package realtime;

/**
 * One stored item that an item source inserts, finds and updates.
 */
public interface ItemEntity {
}
