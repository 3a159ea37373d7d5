/*
 * Receives the processed image, or a reason when processing fails.
 */
package com.torbevio.imagechooser.threads;

import com.torbevio.imagechooser.api.ChosenImage;

public interface ImageProcessorListener {
    void onProcessedImage(ChosenImage image);
    void onError(String reason);
}
