package app

/**
 * Data repository handed to a RepositoryProvider through constructor injection.
 */
interface Repository
