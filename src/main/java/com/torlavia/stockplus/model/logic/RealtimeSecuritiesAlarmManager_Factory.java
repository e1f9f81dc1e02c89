/*
 * Builds RealtimeSecuritiesAlarmManager objects from a provider of AssetFinder. get takes an
 * AssetFinder from the provider on each call and passes it to newInstance, and the static create
 * wraps a provider in a new factory.
 */
package com.torlavia.stockplus.model.logic;

import common.AssetFinder;
import o.KeyguardUtilsApi16Impl;
import dagger.internal.Provider;

public final class RealtimeSecuritiesAlarmManager_Factory implements KeyguardUtilsApi16Impl<RealtimeSecuritiesAlarmManager> {
  private final Provider<AssetFinder> assetFinderProvider;

  public RealtimeSecuritiesAlarmManager_Factory(Provider<AssetFinder> assetFinderProvider) {
    this.assetFinderProvider = assetFinderProvider;
  }

  @Override
  public final RealtimeSecuritiesAlarmManager get() {
    // Each call builds a new manager, and nothing here keeps it.
    return newInstance(assetFinderProvider.get());
  }

  public static RealtimeSecuritiesAlarmManager_Factory create(
      Provider<AssetFinder> assetFinderProvider) {
    return new RealtimeSecuritiesAlarmManager_Factory(assetFinderProvider);
  }

  public static RealtimeSecuritiesAlarmManager newInstance(AssetFinder assetFinder) {
    return new RealtimeSecuritiesAlarmManager(assetFinder);
  }
}
