/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.synonor.race;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.synonor.race";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String IO_URL_RELEASE = "https://race.race-platform.example/";
  // Field from build type: release
  public static final String IO_URL_TEST = "https://test-race.race-platform.example/";
}
