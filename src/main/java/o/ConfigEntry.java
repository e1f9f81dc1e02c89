/*
 * Holds a config entry's name, options, value type and optional listener, and gives it value
 * equality. The listener counts only as present or absent, so entries differing only in listener
 * instance are equal.
 */
package o;

abstract class ConfigEntry
{
    final String name;
    final Options options;
    final ConfigDefinitions.Entry.ValueType valueType;
    final Listener listener;

    ConfigEntry(String name, Options options, ConfigDefinitions.Entry.ValueType valueType, Listener listener) {
        this.name = name;
        this.options = options;
        this.valueType = valueType;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means two different subclasses never
        // compare equal, even when every field matches.
        if (obj == null || this.getClass() != obj.getClass()) return false;

        ConfigEntry that = (ConfigEntry) obj;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (options != null ? !options.equals(that.options) : that.options != null) return false;
        if (valueType != that.valueType) return false;
        // Listeners are compared only by presence.
        return (listener != null) == (that.listener != null);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (valueType != null ? valueType.hashCode() : 0);
        // Hashing the listener as 1 or 0 keeps hashCode consistent with equals, which treats any
        // two present listeners alike.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }
}
