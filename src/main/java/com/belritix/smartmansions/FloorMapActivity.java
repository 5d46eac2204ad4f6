/*
 * Floor screen: it reads a TTour from its intent, gives the tour's rooms and cross points to the
 * TourGeofenceTracker shared through getInstance, asks for fine location if it is not granted, and
 * on a fresh start shows the rooms in a FloorListFragment. The tracker's onStart runs whenever the
 * screen starts and again once location is granted, and its onDestroy runs when the screen is
 * destroyed.
 */
package com.belritix.smartmansions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belritix.smartmansions.data.TMansionRoom;
import com.belritix.smartmansions.data.TTour;
import com.belritix.smartmansions.fragments.FloorListFragment;
import com.belritix.smartmansions.service.TourGeofenceTracker;
import com.belritix.smartmansions.utils.FloorListItem;

import java.util.ArrayList;

/**
 * Lists the rooms of the tour's floor and follows the visitor's location to them.
 */
public class FloorMapActivity extends FragmentActivity {

    private TTour mTour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a TTour under INTENT_EXTRA_TOUR_ID; the next line dereferences it
        // at once.
        mTour = (TTour) getIntent().getSerializableExtra(AppConstants.INTENT_EXTRA_TOUR_ID);
        // The tracker is set up before the list starts, since init drops the listeners it had.
        TourGeofenceTracker.getInstance().init(this, mTour.getRoomList(), mTour.getCrossPointList());
        // Only asks; the answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    AppConstants.PERMISSIONS_REQUEST_LOCATION_FOR_GEOFENCING);
        }
        // Skipped after recreation, when the fragment manager restores the list it already has.
        if (savedInstanceState == null) {
            // The list positions are the indexes of the tour's room list.
            ArrayList<FloorListItem> roomDetails = new ArrayList<>();
            for (TMansionRoom room : mTour.getRoomList()) {
                roomDetails.add(new FloorListItem(room.getRoomName(), room.getRoomAvailable()));
            }
            // Missing extras fall back to room position 0 and tour type TOUR_PAID; a missing floor
            // name arrives as null.
            FloorListFragment fragment = new FloorListFragment(roomDetails,
                    getIntent().getIntExtra(AppConstants.INTENT_EXTRA_ROOM_POSITION, 0),
                    getIntent().getStringExtra(AppConstants.INTENT_EXTRA_FLOOR_NAME),
                    getIntent().getIntExtra(AppConstants.INTENT_EXTRA_TOUR_TYPE, AppConstants.TOUR_PAID));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TourGeofenceTracker.getInstance().onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, as one permission was requested; an empty array, as on a
        // cancelled request, is ignored.
        if (requestCode == AppConstants.PERMISSIONS_REQUEST_LOCATION_FOR_GEOFENCING
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            TourGeofenceTracker.getInstance().onStart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tracker is shared through getInstance and outlives this screen, so it is told here
        // that the screen is gone.
        TourGeofenceTracker.getInstance().onDestroy();
    }

    public TTour getTour() {
        return mTour;
    }
}
