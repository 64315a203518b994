/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry serves: only the
 * members this app calls (onPause, onResume, releaseAllVideos). It acts on the video that a
 * StandardGSYVideoPlayer last started, played by the platform's VideoView.
 */
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

public class GSYVideoManager {

    private static VideoView currentVideo;
    private static boolean resumeOnResume;

    /**
     * Pauses the current video, remembering to start it again in onResume.
     */
    public static void onPause() {
        if (currentVideo != null && currentVideo.isPlaying()) {
            currentVideo.pause();
            resumeOnResume = true;
        }
    }

    /**
     * Starts the current video again if onPause paused it.
     */
    public static void onResume() {
        if (currentVideo != null && resumeOnResume) {
            currentVideo.start();
        }
        resumeOnResume = false;
    }

    /**
     * Stops the current video and forgets it.
     */
    public static void releaseAllVideos() {
        if (currentVideo != null) {
            currentVideo.stopPlayback();
        }
        currentVideo = null;
        resumeOnResume = false;
    }

    /**
     * Used by this stand-in's StandardGSYVideoPlayer: the video it has just started.
     */
    public static void setCurrentVideo(VideoView video) {
        currentVideo = video;
        resumeOnResume = false;
    }

    /**
     * Used by this stand-in's StandardGSYVideoPlayer when it releases its video: forgets it if it is the current one.
     */
    public static void clearCurrentVideo(VideoView video) {
        if (currentVideo == video) {
            currentVideo = null;
            resumeOnResume = false;
        }
    }
}
