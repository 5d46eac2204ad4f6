package com.belritix.smartmansions;

/**
 * This interface holds several constants used across the app.
 */

public interface AppConstants {

    /**
     * Request code used for deleting content
     */
    int DELETE_CONTENT_REQUEST_CODE = 101;

    /**
     * Request code used for downloading the tour
     */
    int DOWNLOAD_TOUR_REQUEST_CODE = 102;

    /**
     * Request code used for starting the tour
     */
    int START_TOUR_REQUEST_CODE = 103;

    /**
     * Language selection activity
     */
    int SELECT_LANGUAGE_REQUEST_CODE = 100;

    /**
     * Displaying the floor and room details
     */
    int REQUEST_CODE_FLOOR_ROOM = 1000;

    /**
     * Displaying the transcript
     */
    int REQUEST_CODE_TRANSCRIPT = 1001;

    /**
     * Displaying the substops
     */
    int REQUEST_CODE_SUBSTOPS = 1002;

    /**
     * Opening the feedback screen.
     */
    int REQUEST_CODE_FEEDBACK = 1003;

    /**
     * Sn-login
     */
    int REQUEST_CODE_SN_LOGIN = 9999;

    /**
     * Sn-login from the sidemenu
     */
    int REQUEST_CODE_SN_LOGIN_FROM_MENU = 8888;

    /**
     * Request code for buying the tour
     */
    int REQUEST_CODE_BUY_TOUR = 2001;

    /**
     * EXTRA KEY NAME FOR RESULT DATA
     */
    String EXTRA_RESULT_DATA = "extra_result_data";

    /**
     * EXTRA KEY NAME FOR NAVIGATION DATA
     */
    String EXTRA_NAVIGATION_DATA = "extra_navigation_data";

    /**
     * EXTRA KEY NAME FOR DOWNLOAD URL
     */
    String EXTRA_DOWNLOAD_URL = "download_url";
    /**
     * EXTRA KEY NAME FOR TOUR SWITCH DATA
     */
    String EXTRA_TOUR_SWITCH_DATA = "extra_tour_switch_command";

    /**
     * EXTRA KEY NAME FOR TOUR DATA
     */
    String EXTRA_TOUR_DATA = "extra_tour_buy_command";

    /**
     * Key for the path of the download save location
     */
    String EXTRA_FILE_SAVE_PATH = "download_save_path";

    /**
     * Permission request codes
     */
    int APP_PERMISSIONS_REQUEST = 105;
    /**
     * Shares the value 105 with APP_PERMISSIONS_REQUEST, so a permission result carrying 105
     * cannot tell which of the two made the request.
     */
    int PERMISSIONS_REQUEST_LOCATION = 105;

    int TOUR_PERMISSIONS_REQUEST = 106;
    /**
     * Shares the value 106 with TOUR_PERMISSIONS_REQUEST; both names land in the same result
     * branch.
     */
    int PERMISSIONS_REQUEST_LOCATION_FOR_GEOFENCING = 106;

    /**
     * EXTRA KEY NAME FOR ROOM POSITION
     */
    String EXTRA_ROOM_POSITION = "extra_room_position";


    String INTENT_EXTRA_DATA_AUTODOWNLOAD_POSITION = "extra_start_autodownload_position";
    String INTENT_EXTRA_DATA_AUTODOWNLOAD = "extra_start_autodownload";
    String INTENT_EXTRA_TOUR_ID = "SelectedTour";
    String INTENT_EXTRA_FLOOR_POSITION = "SelectedFloor";
    String INTENT_EXTRA_FLOOR_NAME = "SelectedFloorName";
    String INTENT_EXTRA_ROOM_POSITION = "SelectedRoom";
    String INTENT_EXTRA_MANSION_ID = "extra_mansion_id";
    String INTENT_EXTRA_TOUR_NAME = "extra_mansion_tour_name";
    String INTENT_EXTRA_SHOW_MAPS = "ShowMaps";
    /**
     * Holds the same string "Map" as LANDING_SCREEN_MAP, so the two must not be used as keys in
     * the same bundle for different meanings.
     */
    String INTENT_EXTRA_MAP = "Map";
    String INTENT_EXTRA_MAP_TYPE = "MapType";
    String INTENT_EXTRA_START_NAVIGATION = "ShowNavigation";
    String INTENT_EXTRA_TURN_BY_TURN_NAVIGATION = "ShowTurnByTurnNavigation";
    String INTENT_EXTRA_AUTOPLAY_AUDIO = "extra_autoplay_audio";
    String INTENT_EXTRA_TOUR_TYPE = "TourType";

    /**
     * Values carried under INTENT_EXTRA_MAP_TYPE to choose between an image map and a Google map.
     */
    String MAP_TYPE_IMAGE_MAP = "image";
    String MAP_TYPE_GOOGLE_MAP = "google";
    String FRAGMENT_TAG_MAIN_MENU = "mainMenuFragment";

    /**
     * Tour type values; a tour is paid when the type is 0 and a demo when it is 1.
     */
    int TOUR_PAID = 0, TOUR_DEMO = 1;

    /**
     * Marker for no current audio item; -1 lies outside the range of valid list positions, which
     * start at 0.
     */
    int NOT_PLAYING = -1;
    /**
     * The pause action's string is "pause_audio" even though its name says pause or stop.
     */
    String ACTION_RESUME_AUDIO = "resume_audio";
    String ACTION_PAUSE_STOP_AUDIO = "pause_audio";
    String ACTION_STOP_AUDIO = "stop_audio";
    String ACTION_PREV_AUDIO = "prev_audio";
    String ACTION_NEXT_AUDIO = "next_audio";

    String LANDING_SCREEN_MAP = "Map", LANDING_SCREEN_LIST = "List", LANDING_SCREEN_STOP = "Stop";
}
