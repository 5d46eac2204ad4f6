/*
 * Starts the app under Robolectric the way a launcher would, once with the manifest's application
 * and once with AtgApplication swapped in by @Config. Each run checks that every listed activity
 * and the main menu fragment come up with all @Inject fields set and with the build's
 * RegistrationApi class. Two more tests use the running application directly: instrumentation
 * lines carry the current user, and the session keeps its date and a single AudioManager until it
 * is released.
 */
package com.belritix.smartmansions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.app.TourApplication;
import com.belritix.smartmansions.app.atg.AtgApplication;
import com.belritix.smartmansions.data.ride.TUser;
import com.belritix.smartmansions.musicplayer.AudioManager;
import com.actiontour.android.ui.selection.view.SelectionHomeActivity;
import com.actiontour.android.ui.tour.selection.view.TourSelectionActivity;
import com.actiontours.smartmansions.registration.api.RegistrationApi;
import com.actiontours.smartmansions.registration.api.nop.NopRegistrationApi;
import com.actiontours.smartmansions.registration.firebase.FirebaseRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Date;

import javax.inject.Inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android does: the manifest's application and launcher activity, then every
 * screen of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void tourBuildStartsAndHandsEveryScreenNopRegistration() throws Exception {
        SmartMansionApplication app = startFromLauncher();
        assertTrue(app instanceof TourApplication);
        assertEveryScreenInjected(NopRegistrationApi.class);
    }

    @Test
    @Config(application = AtgApplication.class)
    public void atgBuildStartsAndHandsEveryScreenFirebaseRegistration() throws Exception {
        SmartMansionApplication app = startFromLauncher();
        assertTrue(app instanceof AtgApplication);
        assertEveryScreenInjected(FirebaseRegistration.class);
    }

    @Test
    public void instrumentationRecordsScreensAndEventsForTheCurrentUser() {
        SmartMansionApplication app = (SmartMansionApplication) RuntimeEnvironment.getApplication();
        TUser user = new TUser();
        app.setCurrentUser(user);
        assertSame(user, app.getCurrentUser());

        app.getInstrumentation().visitScreen("FloorMap");
        assertTrue(app.getInstrumentation().event("Floor List Selection", "2"));
        assertTrue(app.getInstrumentation().buttonClick("Buy", "tour"));
        // Joins every line logged under the "Instrumentation" tag so that one contains check
        // covers the visit, the event and the click; the joined text also serves as the failure
        // message.
        String log = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Instrumentation")) {
            log += item.msg + "\n";
        }
        assertTrue(log, log.contains("FloorMap") && log.contains("Floor List Selection") && log.contains("Buy"));
        // Passes only if the application hands the user set through setCurrentUser to its
        // instrumentation, since each line ends with the user's toString.
        assertTrue(log, log.contains(String.valueOf(user)));
    }

    @Test
    public void sessionKeepsDateAndOneAudioManagerUntilReleased() {
        SmartMansionApplication app = (SmartMansionApplication) RuntimeEnvironment.getApplication();
        Date date = new Date(0);
        app.setCurrentDate(date);
        assertSame(date, app.getCurrentDate());

        AudioManager audioManager = app.getAudioManager();
        // Repeated calls must return the same instance, and after releaseAudioManager the next
        // call must return a new one.
        assertSame(audioManager, app.getAudioManager());
        app.releaseAudioManager();
        assertNotSame(audioManager, app.getAudioManager());
    }

    private static SmartMansionApplication startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the launcher activity from the manifest instead of naming it, so the check below
        // fails if the manifest's launcher is anything but SplashActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(SplashActivity.class, launcher);

        SmartMansionApplication app = (SmartMansionApplication) splash.getApplication();
        assertTrue(app.isSplashTimeout());
        assertNotNull(app.getFeatureConfiguration());
        return app;
    }

    private static void assertEveryScreenInjected(Class<? extends RegistrationApi> registration) throws Exception {
        Class<?>[] screens = {SplashActivity.class, AuthActivity.class, AuthSplashActivity.class,
                DownloadTourActivity.class, TourActivity.class, TourMapActivity.class, SubstopActivity.class,
                SelectionHomeActivity.class, TourSelectionActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertInjected(activity, registration);
        }
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        // The menu is found only if TourActivity adds it under AppConstants.FRAGMENT_TAG_MAIN_MENU
        // during setup; if it is absent, assertInjected fails with a NullPointerException.
        Fragment menu = tour.getSupportFragmentManager().findFragmentByTag(AppConstants.FRAGMENT_TAG_MAIN_MENU);
        assertInjected(menu, registration);
    }

    private static void assertInjected(Object screen, Class<? extends RegistrationApi> registration) throws Exception {
        // getDeclaredFields sees only the screen class's own fields, so @Inject fields inherited
        // from a superclass go unchecked.
        for (Field field : screen.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                Object value = field.get(screen);
                assertNotNull(screen.getClass().getSimpleName() + "." + field.getName(), value);
                // Only fields whose declared type is RegistrationApi itself are compared, and the
                // value's class must equal the expected class exactly, so a subclass would fail.
                if (field.getType() == RegistrationApi.class) {
                    assertEquals(registration, value.getClass());
                }
            }
        }
    }
}
