package com.torlavia.stockplus.ui.cs

import o.RemoteConfigRepository

/** The remote config values (null while they can't be read), for the call center's policy links. */
internal suspend fun RemoteConfigRepository.fetch() = fetchRemoteConfig()
