/*
 * Builds ConfigSet.Holder values from a key set and a Config, either directly through of or, in
 * get, from the current values of the two injected providers.
 */
package o;

import java.util.Set;

public final class ConfigSetProvider implements ValueSupplier {

  private Provider<Config> configProvider;
  private Provider<Set<String>> keysProvider;

  public static ConfigSet.Holder of(Set<String> keys, Config config) {
    return new ConfigSet.Holder(keys, config);
  }

  @Override
  public final Object get() {
    Set<String> holderKeys = keysProvider.get();
    Config holderConfig = configProvider.get();

    return new ConfigSet.Holder(holderKeys, holderConfig);
  }
}
