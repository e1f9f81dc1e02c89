package realtime;

/**
 * One entry of the board that the board repository looks up and saves.
 */
public interface BoardEntry {
}
