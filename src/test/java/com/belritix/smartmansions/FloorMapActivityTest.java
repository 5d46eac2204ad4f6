/*
 * Opens FloorMapActivity with a 30-room tour and feeds location fixes straight into the
 * TourGeofenceTracker singleton. The tests check the room list and its scroll position, what a
 * click or a purchase returns, and when location updates run. They also check how fixes at a room,
 * at a cross point or on a route step's line change the tour and the tracker.
 */
package com.belritix.smartmansions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belritix.smartmansions.data.TCrossPoint;
import com.belritix.smartmansions.data.TMansionRoom;
import com.belritix.smartmansions.data.TTour;
import com.belritix.smartmansions.service.GeofenceTrackerListener;
import com.belritix.smartmansions.service.TourGeofenceTracker;
import com.akexorcist.googledirection.model.Step;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The floor's room list and the geofence tracker that FloorMapActivity starts for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloorMapActivityTest {

    private static final int ROOMS = 30;

    private TourGeofenceTracker tracker;

    @Before
    public void setUp() {
        // Destroying the singleton first makes getInstance return a new tracker, so listeners,
        // steps and update state left by the previous test's activity do not carry over.
        TourGeofenceTracker.onDestroyInstance();
        tracker = TourGeofenceTracker.getInstance();
        // Granted before any activity opens, so setup starts location updates at once; the
        // permission test denies it again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Rooms 200 m apart along a meridian with a 10 m radius; room 1 is outside the demo and
     * room 2 belongs to set 2. A cross point between rooms 0 and 1 leads to set 2.
     */
    private static Intent tourIntent(int roomPosition, int tourType) {
        ArrayList<TMansionRoom> rooms = new ArrayList<>();
        for (int i = 0; i < ROOMS; i++) {
            // Room i lies at latitude 52.0 + i × 0.0018 and longitude 4.0, so room 5 is at 52.009;
            // 0.0018° of latitude is about 200 m.
            rooms.add(new TMansionRoom("Room " + i, i == 1 ? "No" : "Yes", String.valueOf(52.0 + i * 0.0018),
                    "4.0", "10", i == 2 ? 2 : 1));
        }
        // The cross point at 52.0009 sits halfway between rooms 0 and 1, about 100 m from each and
        // far outside their 10 m radius, so a fix there reaches only the cross point.
        ArrayList<TCrossPoint> crossPoints = new ArrayList<>(Collections.singletonList(
                new TCrossPoint("52.0009", "4.0", "10", "2")));
        return new Intent(RuntimeEnvironment.getApplication(), FloorMapActivity.class)
                .putExtra(AppConstants.INTENT_EXTRA_TOUR_ID, new TTour(rooms, crossPoints, 1))
                .putExtra(AppConstants.INTENT_EXTRA_FLOOR_NAME, "Ground floor")
                .putExtra(AppConstants.INTENT_EXTRA_ROOM_POSITION, roomPosition)
                .putExtra(AppConstants.INTENT_EXTRA_TOUR_TYPE, tourType);
    }

    private static FloorMapActivity open(int roomPosition, int tourType) {
        return Robolectric.buildActivity(FloorMapActivity.class, tourIntent(roomPosition, tourType)).setup().get();
    }

    private static ListView listOf(FloorMapActivity activity) {
        return activity.findViewById(android.R.id.list);
    }

    private static void click(FloorMapActivity activity, int position) {
        ListView list = listOf(activity);
        // Calls performItemClick with a row view from the adapter and the position as both
        // position and id, which runs the list's item click listener without a touch event.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        tracker.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }

    private static double roomLatitude(int room) {
        return 52.0 + room * 0.0018;
    }

    @Test
    public void listShowsEveryRoomInOrderScrolledToTheChosenOne() {
        FloorMapActivity activity = open(10, AppConstants.TOUR_PAID);
        ListView list = listOf(activity);
        ListAdapter adapter = list.getAdapter();
        assertEquals(ROOMS, adapter.getCount());
        for (int i = 0; i < ROOMS; i++) {
            assertEquals("Room " + i, ((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        // Idles the main looper so any scroll the activity posted has run before the first visible
        // row is read; with room 10 chosen, the list is expected to start at row 8.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(8, list.getFirstVisiblePosition());
    }

    @Test
    public void clickingARoomReturnsItsPosition() {
        FloorMapActivity activity = open(0, AppConstants.TOUR_PAID);
        click(activity, 3);

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The clicked position comes back under "extra_room_position", and the click is logged as
        // action "Floor List Selection" with label "3".
        assertEquals(3, shadow.getResultIntent().getIntExtra("extra_room_position", -1));
        boolean recorded = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Instrumentation")) {
            recorded |= item.msg.contains("Floor List Selection") && item.msg.contains("label: 3");
        }
        assertTrue(recorded);
    }

    @Test
    public void demoTourOffersThePurchaseForAnUnavailableRoomOnly() {
        FloorMapActivity activity = open(0, AppConstants.TOUR_DEMO);
        // In a demo tour, room 1, marked "No", keeps the screen open and shows the purchase dialog
        // instead of returning its position.
        click(activity, 1);
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.buy_tour_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idles the looper so the neutral button's handling has run before the checks; that
        // handling finishes the screen with RESULT_OK and "extra_tour_buy_command" set to true.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra_tour_buy_command", false));

        FloorMapActivity available = open(0, AppConstants.TOUR_DEMO);
        // Room 0 is available, so even in a demo tour a click returns its position.
        click(available, 0);
        assertEquals(0, shadowOf(available).getResultIntent().getIntExtra("extra_room_position", -1));
    }

    @Test
    public void screenRunsLocationUpdatesWhileOpen() {
        ActivityController<FloorMapActivity> controller =
                Robolectric.buildActivity(FloorMapActivity.class, tourIntent(0, AppConstants.TOUR_PAID)).setup();
        assertTrue(tracker.mRequestingLocationUpdates);
        fix(51.0, 3.0);
        // (51.0, 3.0) is far from every room and from the cross point, so this fix changes only
        // the last known location.
        assertEquals(51.0, tracker.getLastKnownLocation().getLatitude(), 0);

        controller.pause().stop().destroy();
        assertFalse(tracker.mRequestingLocationUpdates);
        // A fix already on its way when the screen closed is taken without listeners.
        fix(51.5, 3.0);
        assertEquals(51.5, tracker.getLastKnownLocation().getLatitude(), 0);
    }

    @Test
    public void screenAsksForTheLocationPermissionAndStartsUpdatesOnceGranted() {
        // With the permission denied, opening the screen requests it with the geofencing code and
        // leaves updates off; the test then answers the request itself, and that starts the
        // updates.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FloorMapActivity activity = open(0, AppConstants.TOUR_PAID);
        assertFalse(tracker.mRequestingLocationUpdates);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(AppConstants.PERMISSIONS_REQUEST_LOCATION_FOR_GEOFENCING, request.requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(tracker.mRequestingLocationUpdates);
    }

    @Test
    public void arrivingAtARoomOfTheOngoingSetGoesToIt() {
        FloorMapActivity activity = open(0, AppConstants.TOUR_PAID);
        // 52.009 + 0.00005 = 52.00905, about 5.6 m north of room 5 and inside its 10 m radius.
        // Room 5 is in set 1, the ongoing set, so the screen returns position 5 and raises the
        // room's stop play count from 0 to 1.
        fix(roomLatitude(5) + 0.00005, 4.0);

        assertTrue(activity.isFinishing());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("extra_room_position", -1));
        assertEquals(1, activity.getTour().getRoomList().get(5).getStopPlayCount());
    }

    @Test
    public void fixOutsideEveryRoomOrAtARoomOfAnotherSetStaysOnTheList() {
        FloorMapActivity activity = open(0, AppConstants.TOUR_PAID);
        // 52.0095 lies about 56 m from room 5 and 144 m from room 6, outside every radius. The
        // next fix is exactly at room 2, which is in set 2 while the ongoing set is 1, so neither
        // fix ends the screen.
        fix(roomLatitude(5) + 0.0005, 4.0);
        fix(roomLatitude(2), 4.0);

        assertFalse(activity.isFinishing());
        assertEquals(0, activity.getTour().getRoomList().get(2).getStopPlayCount());
    }

    @Test
    public void crossPointMovesTheOngoingSetForwardOnly() {
        FloorMapActivity activity = open(0, AppConstants.TOUR_PAID);
        // A fix exactly at the cross point moves the ongoing set from 1 to 2 and shows a toast
        // naming the new set.
        fix(52.0009, 4.0);
        assertEquals(2, activity.getTour().getOngoingSetValue());
        assertEquals("Update in set value to 2", ShadowToast.getTextOfLatestToast());

        // A visitor already in set 3 who walks back past the cross point stays in set 3.
        TourGeofenceTracker.onDestroyInstance();
        tracker = TourGeofenceTracker.getInstance();
        FloorMapActivity later = open(0, AppConstants.TOUR_PAID);
        // The set is raised to 3 after opening; the cross point leads to set 2, so the set stays
        // at 3 and the refusal is logged under "FloorMapListView" with both values.
        later.getTour().setOngoingSetValue(3);
        fix(52.0009, 4.0);
        assertEquals(3, later.getTour().getOngoingSetValue());
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FloorMapListView")) {
            heard |= item.msg.contains("setValue :3 &toSet: 2");
        }
        assertTrue(heard);
    }

    @Test
    public void fixOnAStepsPolylineStartsTheNextStep() {
        open(0, AppConstants.TOUR_PAID);
        List<Step> heard = new ArrayList<>();
        tracker.addListener(new GeofenceTrackerListener() {
            @Override
            public void onLocationChanged(Location location) {
            }

            @Override
            public void onStepStarted(Step step) {
                heard.add(step);
            }

            @Override
            public void onGeofenceReached(int position) {
            }

            @Override
            public void onCrossPointReached(int position) {
            }
        });
        // From a to b the route runs east along latitude 51.0 for 0.002° of longitude, about 140
        // m; from b to c it runs north for about 220 m.
        LatLng a = new LatLng(51.0, 3.0), b = new LatLng(51.0, 3.002), c = new LatLng(51.002, 3.002);
        Step first = new Step("Head east", PolyUtil.encode(Arrays.asList(a, b)));
        Step last = new Step("Turn left", PolyUtil.encode(Arrays.asList(b, c)));
        tracker.setStepsToMonitor(new ArrayList<>(Arrays.asList(first, last)));

        // This fix lies midway along the first step's line and makes the last step ongoing and
        // announced. The next fix lies on the last step's line, which keeps it ongoing and
        // announces it again, so heard holds last twice.
        fix(51.0, 3.001);
        assertSame(last, tracker.getOngoingStep());
        fix(51.001, 3.002);
        assertSame(last, tracker.getOngoingStep());
        assertEquals(Arrays.asList(last, last), heard);
        // isLastStep is true only for the final step of the monitored list.
        assertTrue(tracker.isLastStep(last));
        assertFalse(tracker.isLastStep(first));

        // Clearing the steps also drops the ongoing step, after which no step counts as last.
        tracker.clearStepsToMonitor();
        assertNull(tracker.getOngoingStep());
        assertFalse(tracker.isLastStep(last));
    }
}
