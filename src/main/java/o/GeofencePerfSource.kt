package o

/**
 * Hands out one lazily created [PerfAccess], whatever companion is asked for.
 */
class GeofencePerfSource : MediaNextProvider {
  /**
   * Created on first use and then shared by every caller of this source.
   */
  private val perfAccess: PerfAccess by lazy { DefaultPerfAccess() }

  override fun perfAccessFor(companion: GeofenceManagerCompanion): PerfAccess = perfAccess
}
