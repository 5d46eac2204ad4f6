package com.belritix.smartmansions.data;

import java.io.Serializable;

/**
 * A room of the tour: where its geofence lies, the set it belongs to and how often its stop has
 * played.
 */
public class TMansionRoom implements Serializable {

    /**
     * Serializable, so the tour's room list can travel in an intent extra with the tour.
     */
    private final String mRoomName;
    private final String mRoomAvailable;
    private final String mRoomLattitude;
    private final String mRoomLongitude;
    private final String mRoomMarkerRadius;
    private final int mSetValue;
    /**
     * Starts at 0, so canPlayStop is true until the count is raised.
     */
    private int mStopPlayCount;

    public TMansionRoom(String roomName, String roomAvailable, String roomLattitude, String roomLongitude,
                        String roomMarkerRadius, int setValue) {
        mRoomName = roomName;
        mRoomAvailable = roomAvailable;
        mRoomLattitude = roomLattitude;
        mRoomLongitude = roomLongitude;
        mRoomMarkerRadius = roomMarkerRadius;
        mSetValue = setValue;
    }

    public String getRoomName() {
        return mRoomName;
    }

    /**
     * "Yes" when the visitor may enter the room, "No" when it is outside a demo tour.
     */
    public String getRoomAvailable() {
        return mRoomAvailable;
    }

    public String getRoomLattitude() {
        return mRoomLattitude;
    }

    public String getRoomLongitude() {
        return mRoomLongitude;
    }

    public String getRoomMarkerRadius() {
        return mRoomMarkerRadius;
    }

    public int getSetValue() {
        return mSetValue;
    }

    public int getStopPlayCount() {
        return mStopPlayCount;
    }

    /**
     * No bound is checked. Setting the count back to 0 lets the stop play again.
     */
    public void setStopPlayCount(int stopPlayCount) {
        mStopPlayCount = stopPlayCount;
    }

    /**
     * A stop plays once when its geofence is reached.
     */
    public boolean canPlayStop() {
        // Any count of 1 or more blocks playing; a count of 0 or below allows it.
        return mStopPlayCount < 1;
    }
}
