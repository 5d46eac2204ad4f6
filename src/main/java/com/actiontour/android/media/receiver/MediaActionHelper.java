package com.actiontour.android.media.receiver;

import javax.inject.Inject;

/**
 * Handles the media actions of the tour's audio notification.
 */
public class MediaActionHelper {

    /**
     * Dagger builds this through the empty constructor, so screens that inject it need no module
     * binding.
     */
    @Inject
    public MediaActionHelper() {
    }
}
