package com.belritix.smartmansions.musicplayer;

import android.media.MediaPlayer;

/**
 * Owns the media player that plays the tour's audio.
 */
public class AudioManager {

    private final MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * After this the player is unusable, so a new AudioManager is needed.
     */
    public void onDestroy() {
        mMediaPlayer.release();
    }
}
