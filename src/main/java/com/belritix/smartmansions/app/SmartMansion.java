package com.belritix.smartmansions.app;

import com.belritix.smartmansions.data.ride.TUser;
import com.belritix.smartmansions.instrumentation.InstrumentationManager;

/**
 * The app's data: the signed-in user and the instrumentation that records for that user.
 */
public class SmartMansion {

    private InstrumentationManager mInstrumentationManager;
    /**
     * Set only at the end of onCreate, so it stays false while onCreate is still running.
     */
    private boolean mAppInitialized = false;
    private TUser mUser;

    /**
     * The instrumentation is created before the user is handed over, because updateUserData does
     * nothing while it is null. A user set earlier is passed on here.
     */
    public void onCreate(SmartMansionApplication application) {
        mInstrumentationManager = new InstrumentationManager();
        updateUserData();
        mAppInitialized = true;
    }

    public InstrumentationManager getInstrumentationManager() {
        return mInstrumentationManager;
    }

    public boolean isAppInitialized() {
        return mAppInitialized;
    }

    /**
     * Does not reach the instrumentation by itself; call updateUserData afterwards.
     */
    public void setUser(TUser user) {
        mUser = user;
    }

    public TUser getUser() {
        return mUser;
    }

    /**
     * Hands the current user to the instrumentation; before onCreate there is none to hand it to,
     * and onCreate hands it on then.
     */
    public void updateUserData() {
        if (mInstrumentationManager != null) {
            mInstrumentationManager.setUser(mUser);
        }
    }
}
