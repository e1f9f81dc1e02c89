package o;

/**
 * Model that ModuleTypeAdapter reads and writes.
 */
public class SimpleModule {
    public ModuleEntry entry;
    public ModuleEntry[] entries;
}
