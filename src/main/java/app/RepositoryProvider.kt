package app

/**
 * Holds a repository that is supplied through constructor injection.
 */
class RepositoryProvider @Injected constructor(val repository: Repository)
