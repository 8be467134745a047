package com.lorrelix.checklist.comment;

/**
 * Build constants of the comment feature; it is built together with the app, so it follows the
 * app's build type.
 */
public final class BuildConfig {
  public static final boolean DEBUG = com.lorrelix.checklist.BuildConfig.DEBUG;
}
