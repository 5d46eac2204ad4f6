/*
 * Writes one debug line for each screen visit, event or button click under the tag
 * "Instrumentation". Each line ends with the user last passed to setUser, and reads "user: null"
 * until one is set.
 */
package com.belritix.smartmansions.instrumentation;

import com.belritix.smartmansions.data.ride.TUser;
import com.belritix.smartmansions.utils.FileLog;

/**
 * Records the screens the user visits and the events they cause to the app's log.
 */
public class InstrumentationManager {

    private static final String TAG = "Instrumentation";
    private TUser mUser;

    public void setUser(TUser user) {
        mUser = user;
    }

    public void visitScreen(String screenName) {
        FileLog.d(TAG, "screen: " + screenName + " user: " + mUser);
    }

    public boolean event(String action, String label) {
        FileLog.d(TAG, "event: " + action + " label: " + label + " user: " + mUser);
        // The result is always true and does not show whether the line was written.
        return true;
    }

    public boolean buttonClick(String action, String label) {
        FileLog.d(TAG, "click: " + action + " label: " + label + " user: " + mUser);
        return true;
    }
}
