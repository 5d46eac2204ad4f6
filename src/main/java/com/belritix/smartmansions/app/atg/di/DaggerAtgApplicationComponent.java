/*
 * Builds the app's dependency graph and fills the injected fields of eight activities and one
 * fragment. The nested Factory checks that the Context is non-null and creates a component with
 * fresh ApplicationModule and FirebaseRegistrationModule instances. Each public inject method
 * forwards to a private helper that passes values to the matching MembersInjector static setters.
 * The private builder methods keep nothing in fields, so every call rebuilds its inputs. For
 * example, sharedPreferencesManager() constructs a new manager on each call, so two activities
 * never share one instance through this component.
 */
package com.belritix.smartmansions.app.atg.di;

import android.content.Context;
import android.content.res.Resources;

import com.belritix.smartmansions.AuthActivity;
import com.belritix.smartmansions.AuthActivity_MembersInjector;
import com.belritix.smartmansions.AuthSplashActivity;
import com.belritix.smartmansions.AuthSplashActivity_MembersInjector;
import com.belritix.smartmansions.DownloadTourActivity;
import com.belritix.smartmansions.DownloadTourActivity_MembersInjector;
import com.belritix.smartmansions.SplashActivity;
import com.belritix.smartmansions.SplashActivity_MembersInjector;
import com.belritix.smartmansions.SubstopActivity;
import com.belritix.smartmansions.SubstopActivity_MembersInjector;
import com.belritix.smartmansions.TourActivity;
import com.belritix.smartmansions.TourActivity_MembersInjector;
import com.belritix.smartmansions.TourMapActivity;
import com.belritix.smartmansions.TourMapActivity_MembersInjector;
import com.belritix.smartmansions.app.di.ApplicationModule;
import com.belritix.smartmansions.app.di.ApplicationModule_ProvideDialogFactoryFactory;
import com.belritix.smartmansions.app.di.ApplicationModule_ProvideFeatureConfigurationFactory;
import com.belritix.smartmansions.app.di.ApplicationModule_ProvidePreferenceFileNameFactory;
import com.belritix.smartmansions.app.di.ApplicationModule_ProvideResourcesFactory;
import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.configuration.FeatureConfigurationImpl;
import com.belritix.smartmansions.fragments.MainMenuFragment;
import com.belritix.smartmansions.fragments.MainMenuFragment_MembersInjector;
import com.belritix.smartmansions.utils.AssetManagerUtil;
import com.belritix.smartmansions.utils.SharedPreferencesManager;
import com.actiontour.android.media.receiver.MediaActionHelper;
import com.actiontour.android.notification.NotificationsUtils;
import com.actiontour.android.ui.selection.view.SelectionHomeActivity;
import com.actiontour.android.ui.selection.view.SelectionHomeActivity_MembersInjector;
import com.actiontour.android.ui.tour.selection.view.TourSelectionActivity;
import com.actiontour.android.ui.tour.selection.view.TourSelectionActivity_MembersInjector;
import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.firebase.FirebaseRegistration;
import com.actiontours.smartmansions.registration.firebase.di.FirebaseRegistrationModule;
import com.actiontours.smartmansions.registration.firebase.di.FirebaseRegistrationModule_ProvideRegistrationApiFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAtgApplicationComponent implements AtgApplicationComponent {
  private final ApplicationModule applicationModule;

  private final FirebaseRegistrationModule firebaseRegistrationModule;

  private final DaggerAtgApplicationComponent atgApplicationComponent = this;

  // The Context passed to the factory, used as a constructor argument for several helpers and also
  // injected as is into SplashActivity.
  private final Context context;

  // Private, so the only way to get an instance is factory().create(context).
  private DaggerAtgApplicationComponent(ApplicationModule applicationModuleParam,
      FirebaseRegistrationModule firebaseRegistrationModuleParam, Context contextParam) {
    this.context = contextParam;
    this.applicationModule = applicationModuleParam;
    this.firebaseRegistrationModule = firebaseRegistrationModuleParam;
  }

  public static AtgApplicationComponent.Factory factory() {
    return new DaggerAtgApplicationComponent.Factory();
  }

  // Resolved again on every call: featureConfigurationImpl, firebaseRegistration and
  // notificationsUtils each call this once per value they build.
  private Resources resources() {
    return ApplicationModule_ProvideResourcesFactory.provideResources(applicationModule, context);
  }

  private FeatureConfigurationImpl featureConfigurationImpl() {
    return new FeatureConfigurationImpl(resources());
  }

  // A new FeatureConfigurationImpl is built from resources and passed through the module's provide
  // method, so the returned object is whatever that module method gives back for the new impl.
  private FeatureConfiguration featureConfiguration() {
    return ApplicationModule_ProvideFeatureConfigurationFactory.provideFeatureConfiguration(applicationModule, featureConfigurationImpl());
  }

  // The preference file name comes from the module on each call, so separately built managers all
  // point at the same file name.
  private SharedPreferencesManager sharedPreferencesManager() {
    return new SharedPreferencesManager(context, ApplicationModule_ProvidePreferenceFileNameFactory.providePreferenceFileName(applicationModule));
  }

  private FirebaseRegistration firebaseRegistration() {
    return new FirebaseRegistration(resources());
  }

  // The chain runs resources, then a new FirebaseRegistration, then the module's provide method,
  // which yields the RegistrationApi.
  private RegistrationApi registrationApi() {
    return FirebaseRegistrationModule_ProvideRegistrationApiFactory.provideRegistrationApi(firebaseRegistrationModule, firebaseRegistration());
  }

  private AssetManagerUtil assetManagerUtil() {
    return new AssetManagerUtil(context);
  }

  private NotificationsUtils notificationsUtils() {
    return new NotificationsUtils(context, resources());
  }

  // Each public inject method ignores the instance that the private helper returns; the helper
  // returns it only so the fields are set on the caller's own object.
  @Override
  public void inject(SplashActivity instance) {
    injectSplashActivity(instance);
  }

  @Override
  public void inject(AuthActivity instance) {
    injectAuthActivity(instance);
  }

  @Override
  public void inject(AuthSplashActivity instance) {
    injectAuthSplashActivity(instance);
  }

  @Override
  public void inject(DownloadTourActivity instance) {
    injectDownloadTourActivity(instance);
  }

  @Override
  public void inject(TourActivity instance) {
    injectTourActivity(instance);
  }

  @Override
  public void inject(TourMapActivity instance) {
    injectTourMapActivity(instance);
  }

  @Override
  public void inject(SubstopActivity instance) {
    injectSubstopActivity(instance);
  }

  @Override
  public void inject(SelectionHomeActivity instance) {
    injectSelectionHomeActivity(instance);
  }

  @Override
  public void inject(TourSelectionActivity instance) {
    injectTourSelectionActivity(instance);
  }

  @Override
  public void inject(MainMenuFragment instance) {
    injectMainMenuFragment(instance);
  }

  // Worked count: one SplashActivity injection calls resources() twice, once through
  // featureConfiguration() and once through registrationApi(), and builds one new
  // SharedPreferencesManager.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectContext(instance, context);
    SplashActivity_MembersInjector.injectFeatureConfiguration(instance, featureConfiguration());
    SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesManager());
    SplashActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    SplashActivity_MembersInjector.injectRegistration(instance, registrationApi());
    return instance;
  }

  private AuthActivity injectAuthActivity(AuthActivity instance) {
    // The dialog factory comes straight from the module method on each injection, not from a field
    // of this component.
    AuthActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    AuthActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
    return instance;
  }

  private AuthSplashActivity injectAuthSplashActivity(AuthSplashActivity instance) {
    AuthSplashActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
    AuthSplashActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    AuthSplashActivity_MembersInjector.injectRegistration(instance, registrationApi());
    AuthSplashActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
    return instance;
  }

  private DownloadTourActivity injectDownloadTourActivity(DownloadTourActivity instance) {
    DownloadTourActivity_MembersInjector.injectMFeatures(instance, featureConfiguration());
    DownloadTourActivity_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManager());
    DownloadTourActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
    return instance;
  }

  // Gets the widest set of values, including a MediaActionHelper made with its no-argument
  // constructor and a NotificationsUtils built from the context and a fresh resources() call.
  private TourActivity injectTourActivity(TourActivity instance) {
    TourActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    TourActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
    TourActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
    TourActivity_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
    TourActivity_MembersInjector.injectNotificationsUtils(instance, notificationsUtils());
    return instance;
  }

  // Sets only the single field that TourMapActivity_MembersInjector knows about.
  private TourMapActivity injectTourMapActivity(TourMapActivity instance) {
    TourMapActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
    return instance;
  }

  // The MediaActionHelper is a separate object from the one given to any TourActivity, because
  // both helpers construct their own.
  private SubstopActivity injectSubstopActivity(SubstopActivity instance) {
    SubstopActivity_MembersInjector.injectNotificationsUtils(instance, notificationsUtils());
    SubstopActivity_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
    return instance;
  }

  private SelectionHomeActivity injectSelectionHomeActivity(SelectionHomeActivity instance) {
    SelectionHomeActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    SelectionHomeActivity_MembersInjector.injectRegistration(instance, registrationApi());
    return instance;
  }

  private TourSelectionActivity injectTourSelectionActivity(TourSelectionActivity instance) {
    TourSelectionActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
    TourSelectionActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
    TourSelectionActivity_MembersInjector.injectRegistrationApi(instance, registrationApi());
    return instance;
  }

  // The fragment's feature set field receives the same kind of FeatureConfiguration that
  // SplashActivity and DownloadTourActivity get, but as its own newly built object.
  private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
    MainMenuFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
    MainMenuFragment_MembersInjector.injectFeatureSet(instance, featureConfiguration());
    MainMenuFragment_MembersInjector.injectRegistration(instance, registrationApi());
    MainMenuFragment_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
    return instance;
  }

  private static final class Factory implements AtgApplicationComponent.Factory {
    @Override
    public AtgApplicationComponent create(Context context) {
      // Throws NullPointerException on a null context, so a component is never created without
      // one.
      Preconditions.checkNotNull(context);
      // Each create call makes new module objects, so two calls give two independent components
      // that share nothing but the Context.
      return new DaggerAtgApplicationComponent(new ApplicationModule(), new FirebaseRegistrationModule(), context);
    }
  }
}
