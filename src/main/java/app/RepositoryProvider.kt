/*
 * Exposes a Repository that is supplied through the @Injected constructor.
 */
package app

import common.Injected

class RepositoryProvider @Injected constructor(val repository: Repository)
