/*
 * Shows the rooms of one floor as a list and ends its host activity with the chosen room as the
 * result. Room data, the starting row and the tour type come in through the constructors; onStart
 * builds the adapter, scrolls near the starting room and registers with TourGeofenceTracker, and
 * onStop unregisters again. A tap finishes the activity with EXTRA_ROOM_POSITION, except an
 * unavailable room of a demo tour, which shows a buy prompt that finishes with EXTRA_TOUR_DATA
 * instead. Geofence hits jump to a room when the tour allows it, and cross points can raise the
 * tour's ongoing set value.
 */
package com.belritix.smartmansions.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.ListFragment;

import com.belritix.smartmansions.AppConstants;
import com.belritix.smartmansions.FloorMapActivity;
import com.belritix.smartmansions.R;
import com.belritix.smartmansions.app.SmartMansionApplication;
import com.belritix.smartmansions.data.TCrossPoint;
import com.belritix.smartmansions.data.TMansionRoom;
import com.belritix.smartmansions.data.TTour;
import com.belritix.smartmansions.service.GeofenceTrackerListener;
import com.belritix.smartmansions.service.TourGeofenceTracker;
import com.belritix.smartmansions.tools.FloorMapListAdapter;
import com.belritix.smartmansions.utils.FileLog;
import com.belritix.smartmansions.utils.FloorListItem;
import com.akexorcist.googledirection.model.Step;

import java.util.ArrayList;
import java.util.Locale;

public class FloorListFragment extends ListFragment implements GeofenceTrackerListener {

    /**
     * Created in onStart and cleared and dropped in onDestroy.
     */
    private FloorMapListAdapter mFloorListAdapter;
    /**
     * Host activity captured in onCreate; onStart, goToRoom and the geofence handlers read this
     * field instead of calling getActivity.
     */
    private  Activity mActivity;
    /**
     * Rows shown in the list; a tapped row's index into this list is the position sent back.
     */
    private ArrayList<FloorListItem> mRoomDetails;
    private String mFloorName;
    /**
     * Index of the room to bring into view when the list first appears.
     */
    private int mRoomPosition;
    private static final String TAG = "FloorMapListView";
    /**
     * Defaults to a paid tour, so only the four-argument constructor can turn on the demo buy
     * prompt.
     */
    private int mTourType = AppConstants.TOUR_PAID;

    /**
     * Leaves room data, position and floor name unset; only the other constructors supply them.
     */
    public FloorListFragment(){

    }

    /**
     * Keeps the tour type at TOUR_PAID, so taps always go to the room.
     */
    public FloorListFragment(ArrayList<FloorListItem> a_RoomDetails,int a_RoomPosition,String a_FloorName){
        mRoomDetails = a_RoomDetails;
        mRoomPosition = a_RoomPosition;
        mFloorName = a_FloorName;
    }

    /**
     * a_TourType AppConstants.TOUR_DEMO marks the demo tour; see onListItemClick.
     */
    public FloorListFragment(ArrayList<FloorListItem> a_RoomDetails,int a_RoomPosition,String a_FloorName, int a_TourType){
        mRoomDetails = a_RoomDetails;
        mRoomPosition = a_RoomPosition;
        mFloorName = a_FloorName;
        mTourType = a_TourType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.floor_map_list_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }



    /**
     * The screen view and the floor-name event are logged on every start, and the adapter is
     * rebuilt from mRoomDetails each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(null != mActivity) {
            ((SmartMansionApplication) mActivity.getApplication()).getInstrumentation().visitScreen(TAG);
            ((SmartMansionApplication) mActivity.getApplication()).getInstrumentation().event(TAG, mFloorName);
            mFloorListAdapter = new FloorMapListAdapter(mActivity,R.layout.floor_map_room_list_item, mRoomDetails);
            setListAdapter(mFloorListAdapter);
            // Scroll through the list of rooms to item(rooms) that user has selected
            if(mRoomPosition >= 3){
                getListView().setSelection(mRoomPosition - 2);
            }else{
                getListView().setSelection(mRoomPosition);
            }
        }

        // The tracker may not exist yet, so registration is skipped when it is null; the same
        // check guards removal in onStop.
        if(TourGeofenceTracker.getInstance() != null) {
            TourGeofenceTracker.getInstance().addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(TourGeofenceTracker.getInstance() != null) {
            TourGeofenceTracker.getInstance().removeListener(this);
        }
    }

    @Override
    public void onListItemClick(ListView a_ListView, View a_View, int a_Position, long a_Id) {
        super.onListItemClick(a_ListView, a_View, a_Position, a_Id);
        // a_Position indexes mRoomDetails, the adapter's data.
        FloorListItem l_FloorListItem = mRoomDetails.get(a_Position);
        // Unavailable rooms of the demo tour prompt the user to buy the tour
        if(mTourType == AppConstants.TOUR_DEMO && ((null != l_FloorListItem.getListItemAvailable()) && ("No".equalsIgnoreCase(l_FloorListItem.getListItemAvailable()))) ){
            sendEventTracking("Demo Floor List Selection",String.valueOf(a_Position));
            showBuyTourPopup();
        } else{
            // Reached for paid tours and for demo rooms whose availability is null or anything
            // other than No in any letter case.
            sendEventTracking("Floor List Selection",String.valueOf(a_Position));
            goToRoom(a_Position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFloorListAdapter != null) {
            mFloorListAdapter.clear();
            mFloorListAdapter = null;
        }
    }

    /**
     * Goes to the room at the given position when its stop can be played and,
     * with the set feature enabled, the room belongs to the ongoing set.
     */
    private void checkAndGoToRoom(final int position) {
        // Room lookup needs the tour, which only FloorMapActivity exposes here; under any other
        // host the hit is ignored.
        if (mActivity instanceof FloorMapActivity) {
            TTour currentTour = ((FloorMapActivity) mActivity).getTour();
            if (currentTour != null) {
                // Unlike a tap, this position indexes the tour's own room list, not mRoomDetails;
                // a position past the end gives null and nothing happens.
                final TMansionRoom room = getRoom(position, currentTour);

                if (room != null) {
                    FileLog.v(TAG, " checkAndGoToRoom for position :" + position + " & Can Play Stop: " + room.canPlayStop()
                            + " & setValue: " + currentTour.getOngoingSetValue() + " room set value:" + room.getSetValue());

                    // The room is blocked only when the set feature is on and the room's set
                    // differs from the ongoing one. With the feature off, it is always true.
                    boolean shouldPlay = !(getResources().getBoolean(R.bool.enable_set_feature) &&
                            currentTour.getOngoingSetValue() != room.getSetValue());

                    // Example: with the set feature on, ongoing set 2 and a room in set 3,
                    // shouldPlay is false and the geofence is ignored even if the stop is
                    // playable. The play count is raised only when the room is actually opened.
                    if (room.canPlayStop() && shouldPlay) {
                        room.setStopPlayCount(room.getStopPlayCount() + 1);
                        goToRoom(position);
                    }
                }
            }
        }
    }

    /**
     Sends the selected room position back to the activity as its result and finishes the activity.
     */
    private void goToRoom(final int position)
    {
        if(null != mActivity) {
            Intent result = new Intent();
            // The value is the same index as the tour's room list.
            result.putExtra(AppConstants.EXTRA_ROOM_POSITION, position);
            mActivity.setResult(Activity.RESULT_OK, result);
            mActivity.finish();
        }
    }

    /**
     * Uses getActivity rather than mActivity, so it must be called while the fragment is attached;
     * the return value is whatever the instrumentation reports.
     */
    protected boolean sendEventTracking(String a_action,String a_Label) {
        return ((SmartMansionApplication) getActivity().getApplicationContext()).getInstrumentation().event(a_action, a_Label);
    }

    /**
     * Same as sendEventTracking but records a button click instead of a plain event.
     */
    protected boolean sendClickEventTracking(String a_action,String a_Label) {
        return ((SmartMansionApplication) getActivity().getApplicationContext()).getInstrumentation().buttonClick(a_action, a_Label);
    }

    /**
     * Returns early when detached, since the builder and string lookups need a live activity.
     */
    private void showBuyTourPopup(){
        if(!isAdded() || getActivity() == null){
            return;
        }
        AlertDialog.Builder l_AlertDialog = new AlertDialog.Builder(getActivity());
        l_AlertDialog.setMessage(getString(R.string.buy_tour_message));
        l_AlertDialog.setNeutralButton(getString(R.string.popup_button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent result = new Intent();
                // This result has no room position; the caller tells it apart by EXTRA_TOUR_DATA.
                result.putExtra(AppConstants.EXTRA_TOUR_DATA,true);
                // Pressing OK both sets the result and finishes the host, so the buy prompt
                // replaces the room result entirely.
                getActivity().setResult(Activity.RESULT_OK, result);
                getActivity().finish();
            }
        });
        Log.d(TAG, "Showing alert dialog: " + getString(R.string.buy_tour_message));
        AlertDialog l_Alert = l_AlertDialog.create();
        l_Alert.show();
    }

    @Override
    public void onLocationChanged(final Location a_Location) {
        //Floor List is not going to handle as of now
    }

    @Override
    public void onStepStarted(final Step a_Step) {
        //Floor List is not going to handle as of now
    }

    /**
     * Positions from the tracker go through the playability and set checks in checkAndGoToRoom
     * before any jump.
     */
    @Override
    public void onGeofenceReached(final int a_Position) {
        FileLog.d(TAG,"onGeofenceReached called for position " + a_Position);
        checkAndGoToRoom(a_Position);
    }

    @Override
    public void onCrossPointReached(final int a_Position) {
        if (mActivity instanceof FloorMapActivity) {
            TTour currentTour = ((FloorMapActivity) mActivity).getTour();

            if (currentTour != null) {
                final TCrossPoint crossPoint = getCrossPoint(a_Position, currentTour);

                // An empty or absent target set means the cross point changes nothing.
                if (crossPoint != null && !TextUtils.isEmpty(crossPoint.getToSet())) {
                    try {
                        // A non-numeric target is caught below and only logged, leaving the set
                        // value unchanged.
                        final int toSet = Integer.parseInt(crossPoint.getToSet());
                        FileLog.d(TAG,"onCrossPointReached called with setValue :" + currentTour.getOngoingSetValue() + " &toSet: " + toSet);

                        // The set value only rises: with ongoing set 1 and toSet 3 it becomes 3
                        // and a toast shows Update in set value to 3; with ongoing set 3 and toSet
                        // 2 nothing changes.
                        if (currentTour.getOngoingSetValue() < toSet) {
                            // Written onto the tour object returned by getTour, which
                            // checkAndGoToRoom reads again when comparing room sets.
                            currentTour.setOngoingSetValue(toSet);

                            Toast.makeText(mActivity, String.format(Locale.ENGLISH, "Update in set value to %d", currentTour.getOngoingSetValue()), Toast.LENGTH_SHORT).show();
                        }
                    } catch (NumberFormatException e) {
                        FileLog.d(TAG,"NumberFormatException while handleCrossPointMarkerPosition" + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Returns null when the tour or its room list is null or empty, or when the position is at or
     * past the end.
     */
    public TMansionRoom getRoom(final int position, final TTour currentTour) {
        if (currentTour != null) {
            final ArrayList<TMansionRoom> roomList = currentTour.getRoomList();
            if (roomList != null && !roomList.isEmpty() && roomList.size() > position) {
                return roomList.get(position);
            }
        }
        return null;
    }

    /**
     * Same bounds rules as getRoom, applied to the tour's cross-point list.
     */
    public TCrossPoint getCrossPoint(final int position, final TTour currentTour) {
        if (currentTour != null) {
            final ArrayList<TCrossPoint> crossPointList = currentTour.getCrossPointList();
            if (crossPointList != null && !crossPointList.isEmpty() && crossPointList.size() > position) {
                return crossPointList.get(position);
            }
        }
        return null;
    }
}
