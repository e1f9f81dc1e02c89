package o

class DependencyHolder @InjectConstructor constructor(@JvmField val dependency: Dependency)
