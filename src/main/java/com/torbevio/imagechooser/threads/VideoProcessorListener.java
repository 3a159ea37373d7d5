/*
 * Receives the processed video, or a reason when processing fails.
 */
package com.torbevio.imagechooser.threads;

import com.torbevio.imagechooser.api.ChosenVideo;

public interface VideoProcessorListener {

    void onProcessedVideo(ChosenVideo video);
    void onError(String reason);

}
