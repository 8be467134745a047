package com.lorrelix.checklist;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrelix.qvalon.md";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mdGoogle";
  public static final int VERSION_CODE = 753;
  public static final String VERSION_NAME = "6.43.0";
  public static final String FLAVOR_default = "md";
  public static final String FLAVOR_store = "google";
}
