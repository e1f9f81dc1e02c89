/*
 * Abstract per-table entity source: table name, last item, ready and empty checks, default
 * factory.
 */
package o;

public abstract class EntityAdapter<T extends Entity> {
	public abstract String getTableName();

	public abstract T getLastItem();

	public abstract boolean isReady();

	public abstract boolean isEmpty();

	public abstract T createDefault();
}
