package com.torlavia.stockplus.core.model;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torlavia.stockplus.core.model";
  public static final String BUILD_TYPE = "playRelease";
  public static final String FLAVOR = "prod";
}
