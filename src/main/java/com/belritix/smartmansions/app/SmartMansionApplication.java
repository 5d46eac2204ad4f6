/*
 * Application base class that, on startup, has the subclass build its dependency component, reads
 * feature settings from resources, then starts the SmartMansion data holder and logs how long
 * those steps took in milliseconds. It lazily creates one AudioManager and can release it. User,
 * instrumentation and initialization queries are passed through to the single SmartMansion
 * instance.
 */
package com.belritix.smartmansions.app;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.belritix.smartmansions.app.di.ApplicationComponent;
import com.belritix.smartmansions.configuration.FeatureConfiguration;
import com.belritix.smartmansions.configuration.FeatureConfigurationImpl;
import com.belritix.smartmansions.data.ride.TUser;
import com.belritix.smartmansions.instrumentation.InstrumentationManager;
import com.belritix.smartmansions.musicplayer.AudioManager;

import java.util.Date;

public abstract class SmartMansionApplication extends MultiDexApplication {

    public static final String TAG_APP = SmartMansionApplication.class.getSimpleName();

    /**
     * Only set through setCurrentDate; getCurrentDate returns null until then.
     */
    private Date currentDate;

    private SmartMansion mAppData;
    private FeatureConfiguration mFeatureConfiguration;
    private AudioManager mAudioManager;

    /**
     * Left for the subclass to assign inside initializeComponent; this class never sets it.
     */
    public ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG_APP, "onCreate called for app");
        long startTimer = System.currentTimeMillis();

        initializeComponent();
        mFeatureConfiguration = new FeatureConfigurationImpl(getResources());
        // This call is what first creates mAppData, so getInstrumentation and isSplashTimeout,
        // which read mAppData directly, throw NullPointerException if used before onCreate has
        // reached this line.
        getSmartMansionApp().onCreate(this);

        long totalTimeTaken = System.currentTimeMillis() - startTimer;
        Log.d("Timer Logs", "Total Time taken for Application onCreate execution :" + totalTimeTaken + "mili-seconds");

    }

    public AudioManager getAudioManager() {
        // Creates the player only on first use, so all callers share one instance until
        // releaseAudioManager clears it.
        if (mAudioManager == null) {
            mAudioManager = new AudioManager();
        }
        return mAudioManager;
    }

    /**
     * After release, the next getAudioManager call builds a fresh AudioManager, and a second
     * release in a row does nothing because the field is already null.
     */
    public void releaseAudioManager() {
        if (mAudioManager != null) {
            mAudioManager.onDestroy();
            mAudioManager = null;
        }
    }

    public InstrumentationManager getInstrumentation() {
        return mAppData.getInstrumentationManager();
    }

    public boolean isSplashTimeout() {
        return mAppData.isAppInitialized();
    }

    public SmartMansion getSmartMansionApp() {
        if (mAppData == null) {
            mAppData = new SmartMansion();
        }
        return mAppData;
    }

    /**
     * Returns null until onCreate has run.
     */
    public FeatureConfiguration getFeatureConfiguration() {
        return mFeatureConfiguration;
    }

    protected abstract void initializeComponent();

    public void setCurrentDate(final Date date) {
        this.currentDate = date;
    }

    public Date getCurrentDate() {
        return this.currentDate;
    }

    /**
     * The user is kept on the SmartMansion instance rather than in this class, and updateUserData
     * runs after every set, including when the same user is set again.
     */
    public void setCurrentUser(final TUser user) {
        getSmartMansionApp().setUser(user);
        getSmartMansionApp().updateUserData();
    }

    public TUser getCurrentUser() {
        return getSmartMansionApp().getUser();
    }
}
