/*
 * Receives the chosen video, or a reason when choosing fails.
 */
package com.torbevio.imagechooser.api;

public interface VideoChooserListener {

    void onVideoChosen(ChosenVideo video);
    void onError(String reason);

}
