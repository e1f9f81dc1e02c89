/*
 * Declares a one-method contract for injecting into an InjectionTarget.
 */
package o;

public interface InjectionTargetInjector {
    void inject(InjectionTarget target);
}
