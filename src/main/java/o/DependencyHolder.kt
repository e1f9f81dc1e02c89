/*
 * Wraps one Dependency, injected through its constructor, in a JVM field.
 */
package o

import javax.inject.Inject as InjectConstructor

class DependencyHolder @InjectConstructor constructor(@JvmField val dependency: Dependency)
