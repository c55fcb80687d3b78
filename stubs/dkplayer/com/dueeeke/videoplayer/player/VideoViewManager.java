// Stand-in for DKVideoPlayer (subset): the manager of playing video views; the app registers none.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    /**
     * No players are registered, so there is nothing to release.
     */
    public void releaseVideoPlayer() {
    }
}
