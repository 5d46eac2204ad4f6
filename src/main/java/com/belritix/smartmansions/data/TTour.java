package com.belritix.smartmansions.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tour: its rooms, the cross points between its sets, and the set the visitor is in now.
 */
public class TTour implements Serializable {

    private final ArrayList<TMansionRoom> mRoomList;
    private final ArrayList<TCrossPoint> mCrossPointList;
    private int mOngoingSetValue;

    /**
     * Keeps the caller's lists rather than copies, so changes made through either reference show
     * in both.
     */
    public TTour(ArrayList<TMansionRoom> roomList, ArrayList<TCrossPoint> crossPointList, int ongoingSetValue) {
        mRoomList = roomList;
        mCrossPointList = crossPointList;
        mOngoingSetValue = ongoingSetValue;
    }

    public ArrayList<TMansionRoom> getRoomList() {
        return mRoomList;
    }

    public ArrayList<TCrossPoint> getCrossPointList() {
        return mCrossPointList;
    }

    public int getOngoingSetValue() {
        return mOngoingSetValue;
    }

    /**
     * Mutable so a cross point can move the visitor to another set; no value is checked here.
     */
    public void setOngoingSetValue(int ongoingSetValue) {
        mOngoingSetValue = ongoingSetValue;
    }
}
