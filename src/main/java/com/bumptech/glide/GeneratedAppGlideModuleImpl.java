/*
 * Forwards Glide's setup calls to one app module created in the constructor. Options go straight
 * to it; component registration runs the OkHttp library module first and the app module second, so
 * the app's registrations land in the registry after the library's. Manifest parsing follows the
 * app module's answer, no module is excluded, and request managers come from
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.lorrelix.checklist.net.wrs.net.UnsafeOkHttpGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Joins the app's {@link UnsafeOkHttpGlideModule} to Glide, which looks this class up by name.
 *
 * <p>This class is generated and should not be modified
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final UnsafeOkHttpGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    // One instance per object, reused by every call below.
    appGlideModule = new UnsafeOkHttpGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
