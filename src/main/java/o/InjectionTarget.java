package o;

/**
 * Marks a component that the generated injectors inject into.
 */
public interface InjectionTarget {}
