/*
 * Builds the app's dependency graph with Dagger and fills the injectable fields of the app's
 * activities and of the main menu fragment. Factory.create checks the Context, then builds the
 * component with new ApplicationModule and NopRegistrationModule instances that every provider
 * method reads. Each public inject call hands its target to a matching private method, which sets
 * the target's fields one by one through that class's MembersInjector. Nothing is cached: each
 * private provider builds or requests a new object per call, so two injections never receive the
 * same SharedPreferencesManager, AssetManagerUtil or MediaActionHelper instance.
 */
package com.belritix.smartmansions.app.di;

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
import com.actiontours.smartmansions.registration.api.nop.NopRegistrationApi;
import com.actiontours.smartmansions.registration.api.nop.di.NopRegistrationModule;
import com.actiontours.smartmansions.registration.api.nop.di.NopRegistrationModule_ProvideRegistrationApiFactory;

import dagger.internal.Preconditions;

public final class DaggerTourApplicationComponent implements TourApplicationComponent {
    private final DaggerTourApplicationComponent tourApplicationComponent = this;

    /**
     * Application context from Factory.create; it is passed straight to SharedPreferencesManager,
     * AssetManagerUtil and NotificationsUtils, and injected as-is into SplashActivity.
     */
    private final Context context;

    /**
     * Module whose provide methods supply resources, the feature configuration, the preference
     * file name and the dialog factory; one instance lasts as long as this component.
     */
    private final ApplicationModule applicationModule;

    /**
     * Module that turns a NopRegistrationApi into the RegistrationApi handed to the splash, auth
     * splash, selection and main menu screens.
     */
    private final NopRegistrationModule nopRegistrationModule;

    /**
     * Only Factory.create calls this constructor, and it checks the context first, so the stored
     * context is never null.
     */
    private DaggerTourApplicationComponent(ApplicationModule applicationModuleParam,
                                   NopRegistrationModule nopRegistrationModuleParam,
                                   Context contextParam) {
        this.context = contextParam;
        this.applicationModule = applicationModuleParam;
        this.nopRegistrationModule = nopRegistrationModuleParam;
    }

    /**
     * The one way to build the graph: callers take this factory and call create with a Context,
     * because the constructor is private.
     */
    public static TourApplicationComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Resources come from the module on each call, derived from the stored context; both the
     * feature configuration and NotificationsUtils read them through here.
     */
    private Resources resources() {
        return ApplicationModule_ProvideResourcesFactory.provideResources(applicationModule, context);
    }

    /**
     * Builds a new FeatureConfigurationImpl over the resources on every call.
     */
    private FeatureConfigurationImpl featureConfigurationImpl() {
        return new FeatureConfigurationImpl(resources());
    }

    /**
     * The module receives the concrete implementation and returns it as the FeatureConfiguration
     * interface held by SplashActivity, DownloadTourActivity and MainMenuFragment.
     */
    private FeatureConfiguration featureConfiguration() {
        return ApplicationModule_ProvideFeatureConfigurationFactory.provideFeatureConfiguration(applicationModule, featureConfigurationImpl());
    }

    /**
     * Each call builds a new manager from the context and the file name the module supplies, so
     * every injected screen gets its own manager object.
     */
    private SharedPreferencesManager sharedPreferencesManager() {
        return new SharedPreferencesManager(context, ApplicationModule_ProvidePreferenceFileNameFactory.providePreferenceFileName(applicationModule));
    }

    /**
     * A new NopRegistrationApi is built on every call and passed to the module, whose provider
     * yields the RegistrationApi.
     */
    private RegistrationApi registrationApi() {
        return NopRegistrationModule_ProvideRegistrationApiFactory.provideRegistrationApi(nopRegistrationModule, new NopRegistrationApi());
    }

    private AssetManagerUtil assetManagerUtil() {
        return new AssetManagerUtil(context);
    }

    /**
     * Needs both the context and the resources, so each call makes its own resources lookup.
     */
    private NotificationsUtils notificationsUtils() {
        return new NotificationsUtils(context, resources());
    }

    /**
     * Each public inject method only forwards to its private counterpart; the returned instance is
     * dropped because the target is filled in place.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(AuthActivity authActivity) {
        injectAuthActivity(authActivity);
    }

    @Override
    public void inject(AuthSplashActivity authSplashActivity) {
        injectAuthSplashActivity(authSplashActivity);
    }

    @Override
    public void inject(DownloadTourActivity downloadTourActivity) {
        injectDownloadTourActivity(downloadTourActivity);
    }

    @Override
    public void inject(TourActivity tourActivity) {
        injectTourActivity(tourActivity);
    }

    @Override
    public void inject(TourMapActivity tourMapActivity) {
        injectTourMapActivity(tourMapActivity);
    }

    @Override
    public void inject(SubstopActivity subStopActivity) {
        injectSubstopActivity(subStopActivity);
    }

    @Override
    public void inject(SelectionHomeActivity selectionHomeActivity) {
        injectSelectionHomeActivity(selectionHomeActivity);
    }

    @Override
    public void inject(TourSelectionActivity tourSelectionActivity) {
        injectTourSelectionActivity(tourSelectionActivity);
    }

    @Override
    public void inject(MainMenuFragment mainMenuFragment) {
        injectMainMenuFragment(mainMenuFragment);
    }

    /**
     * Fills five SplashActivity fields in this order: context, feature configuration, preferences
     * manager, dialog factory and registration API, with a fresh provider call for each.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectContext(instance, context);
        SplashActivity_MembersInjector.injectFeatureConfiguration(instance, featureConfiguration());
        SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesManager());
        SplashActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
        SplashActivity_MembersInjector.injectRegistration(instance, registrationApi());
        return instance;
    }

    /**
     * AuthActivity gets only a dialog factory and a preferences manager, with no registration API.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
        AuthActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
        AuthActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
        return instance;
    }

    /**
     * The auth splash screen gets the registration API and asset helper in addition to what
     * AuthActivity receives.
     */
    private AuthSplashActivity injectAuthSplashActivity(AuthSplashActivity instance) {
        AuthSplashActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
        AuthSplashActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
        AuthSplashActivity_MembersInjector.injectRegistration(instance, registrationApi());
        AuthSplashActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
        return instance;
    }

    /**
     * The feature configuration goes into the field the injector names MFeatures, followed by the
     * preferences manager and the asset helper.
     */
    private DownloadTourActivity injectDownloadTourActivity(DownloadTourActivity instance) {
        DownloadTourActivity_MembersInjector.injectMFeatures(instance, featureConfiguration());
        DownloadTourActivity_MembersInjector.injectMSharedPreferencesManager(instance, sharedPreferencesManager());
        DownloadTourActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
        return instance;
    }

    /**
     * TourActivity receives its own new MediaActionHelper, separate from the one SubstopActivity
     * gets, along with notification helpers built from context and resources.
     */
    private TourActivity injectTourActivity(TourActivity instance) {
        TourActivity_MembersInjector.injectDialogFactory(instance, ApplicationModule_ProvideDialogFactoryFactory.provideDialogFactory(applicationModule));
        TourActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
        TourActivity_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
        TourActivity_MembersInjector.injectMediaActionHelper(instance, new MediaActionHelper());
        TourActivity_MembersInjector.injectNotificationsUtils(instance, notificationsUtils());
        return instance;
    }

    /**
     * Only the preferences manager is injected for the map screen.
     */
    private TourMapActivity injectTourMapActivity(TourMapActivity instance) {
        TourMapActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
        return instance;
    }

    /**
     * The sub-stop screen gets notification and media helpers but no preferences manager.
     */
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

    /**
     * The feature configuration is stored through the injector's FeatureSet field; all four values
     * are new instances, not the ones any activity holds.
     */
    private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
        MainMenuFragment_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManager());
        MainMenuFragment_MembersInjector.injectFeatureSet(instance, featureConfiguration());
        MainMenuFragment_MembersInjector.injectRegistration(instance, registrationApi());
        MainMenuFragment_MembersInjector.injectAssetManagerUtil(instance, assetManagerUtil());
        return instance;
    }

    /**
     * Builds a fresh pair of modules for every component it creates, so two components share no
     * module state.
     */
    private static final class Factory implements TourApplicationComponent.Factory {
        @Override
        public TourApplicationComponent create(Context context) {
            // A null context throws a NullPointerException here, before any module is built.
            Preconditions.checkNotNull(context);
            return new DaggerTourApplicationComponent(new ApplicationModule(), new NopRegistrationModule(), context);
        }
    }
}
