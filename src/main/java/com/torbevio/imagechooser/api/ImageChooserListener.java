/*
 * Receives the chosen image, or a reason when choosing fails.
 */
package com.torbevio.imagechooser.api;

public interface ImageChooserListener {
    void onImageChosen(ChosenImage image);
    void onError(String reason);
}
