package com.belritix.smartmansions.utils;

/**
 * One room row of the floor list: its name and whether the visitor may enter it ("Yes"/"No").
 */
public class FloorListItem {

    private final String mListItemName;
    /**
     * Held as the text "Yes" or "No", not a boolean; other values are not rejected here.
     */
    private final String mListItemAvailable;

    public FloorListItem(String listItemName, String listItemAvailable) {
        mListItemName = listItemName;
        mListItemAvailable = listItemAvailable;
    }

    public String getListItemName() {
        return mListItemName;
    }

    public String getListItemAvailable() {
        return mListItemAvailable;
    }
}
