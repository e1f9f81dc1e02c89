package o

import app.AppSettings
import javax.inject.Inject as InjectedConstructor

/**
 * Only exposes the injected settings to whoever gets this holder injected.
 */
class SettingsHolder @InjectedConstructor constructor(val settings: AppSettings)
