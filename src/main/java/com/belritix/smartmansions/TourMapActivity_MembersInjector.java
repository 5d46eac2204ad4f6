/*
 * Sets the SharedPreferencesManager field of a TourMapActivity, either through a Provider held by
 * an injector instance or directly through the static setter with a ready value.
 */
package com.belritix.smartmansions;

import com.belritix.smartmansions.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourMapActivity_MembersInjector implements MembersInjector<TourMapActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TourMapActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<TourMapActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TourMapActivity_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(TourMapActivity instance) {
    // The provider is asked for a value on every call, so each injected activity gets whatever the
    // provider returns at that moment rather than a value stored by this injector.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(TourMapActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
