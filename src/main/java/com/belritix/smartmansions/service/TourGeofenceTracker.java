package com.belritix.smartmansions.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belritix.smartmansions.R;
import com.belritix.smartmansions.data.TCrossPoint;
import com.belritix.smartmansions.data.TMansionRoom;
import com.belritix.smartmansions.maputils.SphericalUtil;
import com.belritix.smartmansions.utils.FileLog;
import com.akexorcist.googledirection.model.Step;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the user's location against the tour stops, cross points and route steps
 * and notifies the registered GeofenceTrackerListener instances.
 *
 |  DO NOT FORGET to call TourGeofenceTracker.removeListener(...) onDestroy of the calling
 |  activity
 *
 */

public class TourGeofenceTracker extends LocationCallback {

    private static TourGeofenceTracker INSTANCE = null;
    private ArrayList<TMansionRoom> mStopsToMonitor = null;
    private ArrayList<TCrossPoint> mCrossPointsToMonitor = null;
    private List<Step> stepsToMonitor = null;
    private ArrayList<GeofenceTrackerListener> listeners = null;
    private long mLastCheckIn = -1;
    private long mLastCrossPointCheckIn = -1;
    private int mLastMarkerPosition = -1;
    private int mLastCrossPointMarkerPosition = -1;
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 500;
    /**
     * Both check-in paths use a fixed 1000 ms gap.
     */
    private static final long CHECK_IN_INTERVAL_IN_MILLISECONDS = 200;

    public static final int POLYLINE_NEAREST_POINT_DEVIATION_DISTANCE = 80;

    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Distance in metres from the step polyline within which the user counts as on that step.
     */
    private static final int TOLERANCE_TO_STEP_POLYLINE = 10;
    private FusedLocationProviderClient mFusedLocationClient;
    protected LocationRequest mLocationRequest;
    private Location mCurrentLocation;
    private Location mLastLocation;
    public boolean mRequestingLocationUpdates = false;
    protected Activity mContext;
    private Step ongoingStep = null;
    private String lastLoggedStepInstruction;

    public final static String TAG = "TourGeofenceTracker -";


    private TourGeofenceTracker() {
    }

    // Singleton
    public static TourGeofenceTracker getInstance() {
        // The instance is created lazily. After onDestroyInstance, the next call builds a fresh
        // tracker that has no client or lists until init runs.
        if (INSTANCE == null) {
            INSTANCE = new TourGeofenceTracker();
        }
        return INSTANCE;
    }

    public static void onDestroyInstance() {
        INSTANCE = null;
    }

    /**
     * Initialize this class with the activity context
     *
     * @param context Activity context
     */
    public void init(Activity context, ArrayList<TMansionRoom> roomList, ArrayList<TCrossPoint> crossPoints) {
        mContext = context;
        mStopsToMonitor = roomList;
        mCrossPointsToMonitor = crossPoints;
        // Each init starts with an empty list, so listeners added before a re-init are dropped.
        listeners = new ArrayList<>();
        onCreate();
    }

    /**
     * Add the listener to the listeners list.
     *
     * @param listenerToAdd GeofenceTrackerListener listener
     */
    public void addListener(GeofenceTrackerListener listenerToAdd) {
        // Duplicates are ignored. Before init the list is null and the call does nothing.
        if ((listeners != null) && !listeners.contains(listenerToAdd)) {
            listeners.add(listenerToAdd);
        }
    }

    /**
     * Remove the listener from the listeners list.
     *
     * @param listenerToRemove GeofenceTrackerListener listener to remove
     */
    public void removeListener(GeofenceTrackerListener listenerToRemove) {
        if (listeners != null) {
            listeners.remove(listenerToRemove);
        }
    }

    /**
     * The client and request must exist before the settings check. Its success callback starts
     * updates, which returns early if either is null.
     */
    public void onCreate() {
        buildFusedLocationProvider();

        createLocationRequest();
        buildLocationSettingsRequest();
    }

    public void onStart() {
        // This is the same guard as in the settings callback. Either path may start updates first.
        if (!mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    /**
     * This stops updates and drops the monitored lists and listeners, but keeps the singleton.
     * init must run again before reuse.
     */
    public void onDestroy() {
        if (mFusedLocationClient != null) {
            stopLocationUpdates();
        }
        if (mStopsToMonitor != null) {
            mStopsToMonitor = null;
        }

        if (mCrossPointsToMonitor != null) {
            mCrossPointsToMonitor = null;
        }

        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

    /**
     * Build the fused location provider client
     */
    private synchronized void buildFusedLocationProvider() {
        FileLog.d(TAG, "Building FusedLocationProvider");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
    }

    /**
     * Creates the request used for receiving location updates.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link com.google.android.gms.location.LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        checkLocationSettings(builder);
    }

    private void checkLocationSettings(LocationSettingsRequest.Builder builder) {
        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(mContext);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        // Registering with the activity removes these callbacks when the activity stops, so a late
        // result does not start updates for a finished screen.
        task.addOnSuccessListener(mContext, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                FileLog.d(TAG, "All location settings are satisfied." + locationSettingsResponse);
                // This guard stops a second registration of the same callback when onStart has
                // already started updates.
                if (!mRequestingLocationUpdates) {
                    startLocationUpdates();
                }
            }
        });

        task.addOnFailureListener(mContext, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    int statusCode = ((ResolvableApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            FileLog.d(TAG, "Location settings are not satisfied. Show the user a dialog to " +
                                    "upgrade location settings ");
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the
                                // result in onActivityResult().
                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                // The outcome arrives in the activity's onActivityResult with
                                // request code 1. Updates are not started here when the user
                                // accepts.
                                resolvable.startResolutionForResult(mContext, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException sendEx) {
                                // Ignore the error.
                                FileLog.d(TAG, "PendingIntent unable to execute request." + e.getLocalizedMessage());
                            } catch (ClassCastException castException) {
                                FileLog.d(TAG, "PendingIntent unable to execute request." + e.getLocalizedMessage());
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            FileLog.d(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                                    "not created.");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private void stopLocationUpdates() {
        FileLog.d(TAG, "stopLocationUpdates");
        // This is the instance registered in startLocationUpdates, so passing this removes exactly
        // that registration.
        mFusedLocationClient.removeLocationUpdates(this);
        mRequestingLocationUpdates = false;
    }

    /**
     * This will calculate distance between two locations
     * and check if the distance is smaller than the threshold
     * to check the user in.
     *
     * @param currentLocation Current location of the user
     * @param stop Nearest room stop
     */
    private void checkInArea(LatLng currentLocation, TMansionRoom stop) {

        // -1 means the stop was not found in the monitored list, and it is what listeners receive
        // in that case.
        int position = -1;
        // Location check between a recent location update and nearest stop /Geofence
        if ((mStopsToMonitor != null) && (mStopsToMonitor.contains(stop))) {
            position = mStopsToMonitor.indexOf(stop);
            stop = mStopsToMonitor.get(position);
        }

        // Coordinates are taken from the list entry when one matches. Otherwise the passed stop is
        // used as is.
        LatLng stopLatLng = new LatLng(Double.parseDouble(stop.getRoomLattitude()),
                Double.parseDouble(stop.getRoomLongitude()));
        double distanceInMeters =
                SphericalUtil.computeDistanceBetween(currentLocation, stopLatLng);

        // Only check in again once at least a second has passed since the last check in
        boolean checkin = (System.currentTimeMillis() - mLastCheckIn >= 1000L);

        // Do not trigger the same marker twice in a row
        if (( mLastMarkerPosition == position)) {
            checkin = false;
        }
        // The comparison is strict, so a user exactly on the radius is outside. The radius and
        // coordinates are strings parsed on every fix, and a malformed value throws
        // NumberFormatException.
        if (distanceInMeters < Double.parseDouble(stop.getRoomMarkerRadius()) && checkin) {
            FileLog.d(TAG, "Inside check in area");
            if (listeners != null && !listeners.isEmpty()) {
                // The timestamp and marker are only consumed when at least one listener is
                // registered. With no listeners, the same stop can still fire once a listener is
                // added.
                mLastCheckIn = System.currentTimeMillis();
                mLastMarkerPosition = position;
                for (GeofenceTrackerListener listener : listeners) {
                    listener.onGeofenceReached(position);
                }
            }
        }
    }

    /**
     * This will calculate distance between two locations
     * and check if the distance is smaller than the cross point's marker radius to check the user in.
     *
     */
    private void checkInAreaForCrosspoint(LatLng currentLocation, TCrossPoint crossPoint) {
        int position = -1;
        // Location check between a recent location update and nearest cross point
        if ((mCrossPointsToMonitor != null) && (mCrossPointsToMonitor.contains(crossPoint))) {
            position = mCrossPointsToMonitor.indexOf(crossPoint);
            crossPoint = mCrossPointsToMonitor.get(position);
        }

        LatLng crossPointLatLng = new LatLng(Double.parseDouble(crossPoint.getLattitude()),
                Double.parseDouble(crossPoint.getLongitude()));
        double distanceInMeters =
                SphericalUtil.computeDistanceBetween(currentLocation, crossPointLatLng);

        // Only check in again once at least a second has passed since the last cross point check in
        boolean checkin = (System.currentTimeMillis() - mLastCrossPointCheckIn >= 1000L);

        // Do not trigger the same cross point twice in a row
        if ((mLastCrossPointMarkerPosition == position)) {
            checkin = false;
        }
        if (distanceInMeters < Double.parseDouble(crossPoint.getMarkerRadius()) && checkin) {
            FileLog.d(TAG, "Inside check in area for cross point");
            if (listeners != null && !listeners.isEmpty()) {
                mLastCrossPointCheckIn = System.currentTimeMillis();
                // reset room trigger mechanism
                mLastCheckIn = -1;
                mLastMarkerPosition = -1;

                mLastCrossPointMarkerPosition = position;
                for (GeofenceTrackerListener listener : listeners) {
                    FileLog.d(TAG, "Calling onCrossPointReached for " + listener);
                    listener.onCrossPointReached(position);
                }
            }
        }
    }

    /**
     * Get nearest room stop based on current user location
     *
     * @param currentLocation
     * @return Nearest room stop
     */
    private TMansionRoom getNearestRoom(LatLng currentLocation) {

        TMansionRoom nearestStop = null;

        if(mStopsToMonitor == null) {
            return nearestStop;
        }

        // This sentinel is far larger than any distance on Earth, so the first stop always
        // replaces it. With equal distances, the earlier stop in the list wins.
        double nearestStopDistance = 1E38;

        for (TMansionRoom location : mStopsToMonitor) {
            LatLng stopPoint = new LatLng(Double.parseDouble(location.getRoomLattitude()),
                    Double.parseDouble(location.getRoomLongitude()));
            double distanceToStop = SphericalUtil.computeDistanceBetween(currentLocation, stopPoint);
            if (distanceToStop < nearestStopDistance) {
                nearestStopDistance = distanceToStop;
                nearestStop = location;
            }
        }

        return nearestStop;
    }

    /**
     * Get nearest cross point based on current user location
     *
     * @param currentLocation
     * @return Nearest cross point
     */
    private TCrossPoint getNearestCrossPoint(LatLng currentLocation) {

        TCrossPoint nearestCrossPoint = null;

        if(mCrossPointsToMonitor == null) {
            return nearestCrossPoint;
        }

        // This uses the same sentinel as the rooms. Ties keep the earlier cross point.
        double nearestStopDistance = 1E38;

        for (TCrossPoint location : mCrossPointsToMonitor) {
            LatLng stopPoint = new LatLng(Double.parseDouble(location.getLattitude()),
                    Double.parseDouble(location.getLongitude()));
            double distanceToStop = SphericalUtil.computeDistanceBetween(currentLocation, stopPoint);
            if (distanceToStop < nearestStopDistance) {
                nearestStopDistance = distanceToStop;
                nearestCrossPoint = location;
            }
        }

        return nearestCrossPoint;
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        FileLog.d(TAG, "startLocationUpdates called");
        // Fine location permission is required
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Looper parameter:
            // Optional Looper to execute the callback on. If you do not supply a Looper, and the current thread
            // has not called Looper.prepare(), the callback will be executed on the main looper.
            if (mFusedLocationClient ==null || mLocationRequest == null) {
                FileLog.d(TAG, "mFusedLocationClient or mLocationRequest null not starting location updates");
                return;
            }
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    this, null);
            // The flag is set only after the request was actually issued. A missing permission or
            // client leaves it false, so a later onStart retries.
            mRequestingLocationUpdates = true;
        } else {
            mRequestingLocationUpdates = false;
            FileLog.d(TAG, "Location permission not granted not starting location updates");
        }
    }

    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation() {
        FileLog.d(TAG, "getLastKnownLocation called");
        // The latest fix from updates takes precedence over the one-shot last-known cache.
        if(mCurrentLocation!=null) {
            return mCurrentLocation;
        }

        if(mLastLocation !=null) {
            return mLastLocation;
        }

        try {
            if(mFusedLocationClient!=null) {
                Task<Location> locationTask = mFusedLocationClient.getLastLocation();
                // A successful task is returned directly. Otherwise this call falls through and
                // returns the cached mLastLocation, possibly null. The listener below fills the
                // cache for a later call.
                if(locationTask !=null && locationTask.isSuccessful()) {
                    FileLog.d(TAG, "getLastKnownLocation called locationTask is not null return task result");
                    return locationTask.getResult();
                }
                FileLog.d(TAG, "getLastKnownLocation called locationTask is null or complete returning null");
                mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        FileLog.d(TAG, "getLastKnownLocation onSuccess called");
                        mLastLocation = location;
                    }
                });
            } else {
                FileLog.d(TAG, "getLastKnownLocation called mFusedLocationClient is null returning null");
                return null;
            }

        } catch (SecurityException ex) {
            FileLog.d(TAG, "SecurityException while getLastKnownLocation call");
            return null;
        }

        return mLastLocation;
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
            return;
        }
        List<Location> locations =locationResult.getLocations();
        if(locations.isEmpty()) {
            return;
        } else {
            // Only the first fix of a batch is used. Later fixes in the same result are ignored,
            // so a batch of several locations yields one geofence and step check.
            mCurrentLocation = locations.get(0);
        }
        LatLng currentLocation = new LatLng(mCurrentLocation.getLatitude(),
                mCurrentLocation.getLongitude());
        // Every listener gets the raw fix before any geofence or step callback for the same
        // update.
        if (listeners != null) {
            for (GeofenceTrackerListener listener : listeners) {
                listener.onLocationChanged(mCurrentLocation);
            }
        }

        // Stop geo-fencing can be switched off through configuration
        if(mContext.getResources().getBoolean(R.bool.enable_stop_geo_fencing)) {
            TMansionRoom currentRoomStop = getNearestRoom(currentLocation);
            if (currentRoomStop != null) {
                checkInArea(currentLocation, currentRoomStop);
            }

            TCrossPoint currentCrossPoint = getNearestCrossPoint(currentLocation);
            if (currentCrossPoint != null) {
                checkInAreaForCrosspoint(currentLocation, currentCrossPoint);
            }
        }

        // Step matching runs regardless of the stop geofencing switch.
        Step startStep = getNearestStepStartLocation(currentLocation);
        if(startStep!=null) {
            // The step reported as started is the one after the step the user is on. The user
            // walking along step 1 is told step 2 has started.
            ongoingStep = getNextStep(startStep);
            if (listeners != null) {
                for (GeofenceTrackerListener listener : listeners) {
                    listener.onStepStarted(ongoingStep);
                }
            }
        }
    }

    private Step getNearestStepStartLocation(LatLng currentLocation) {
        if(stepsToMonitor == null) {
            return null;
        }
        for(Step step:stepsToMonitor) {
            // The tolerance is 10 metres, using rhumb segments (geodesic false). The first step in
            // list order that matches wins, even where step polylines overlap.
            boolean locationOnPath = PolyUtil.isLocationOnPath(currentLocation, step.getPolyline().getPointList(), false, TOLERANCE_TO_STEP_POLYLINE);
            if(locationOnPath) {
                if(!TextUtils.equals(lastLoggedStepInstruction,step.getHtmlInstruction())) {
                    lastLoggedStepInstruction = step.getHtmlInstruction();
                    FileLog.d("DEBUG_NEAREST_STEP", "Location found on step polyline with Instruction:\n" + lastLoggedStepInstruction);
                }
                return step;
            } else {
                FileLog.d("DEBUG_NEAREST_STEP", "Location is not on step polyline with Instruction:\n" + step.getHtmlInstruction());
            }
        }
        return null;
    }

    public Step getOngoingStep() {
        return ongoingStep;
    }

    private Step getNextStep(Step startStep) {
        if(stepsToMonitor== null) {
            return null;
        }
        // If the step is not found, indexOf gives -1, so index 0 and the first step is returned.
        int index = stepsToMonitor.indexOf(startStep) + 1;
        // The last step has no successor and returns itself. For example, with 3 steps and the
        // start at index 2, index is 3, which is not less than size 3, so startStep is returned.
        if(stepsToMonitor.size() <= index) {
            return startStep;
        }
        return stepsToMonitor.get(index);
    }

    public void setStepsToMonitor(List<Step> stepsToMonitor) {
        FileLog.d(TAG, "setStepsToMonitor for steps count "+stepsToMonitor.size());
        this.stepsToMonitor = stepsToMonitor;
        // A new route invalidates the previous ongoing step until the next fix matches a step.
        ongoingStep = null;
        // Numbering starts at 1 for the log only.
        int count=1;
        for(Step step: this.stepsToMonitor) {
            FileLog.d(TAG, "Details for step number "+count+" are: "+ step.getHtmlInstruction());
            count++;
        }
    }

    public boolean isLastStep(Step step) {
        FileLog.d(TAG, "isLastStep called");

        // With no route, no step counts as last.
        if(stepsToMonitor == null || stepsToMonitor.isEmpty()) {
            return false;
        }
        // The check uses Step.equals against the final entry only, so an equal step elsewhere in
        // the list does not count.
        return stepsToMonitor.get(stepsToMonitor.size()-1).equals(step);
    }

    public void clearStepsToMonitor() {
        if(stepsToMonitor!=null) {
            // The caller's list is emptied in place, because setStepsToMonitor keeps the reference
            // it was given.
            stepsToMonitor.clear();
        }
        ongoingStep = null;
    }
}
