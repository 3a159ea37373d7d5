/*
 * Request codes that tell picture and video pick or capture results apart.
 */
package com.torbevio.imagechooser.api;

public interface ChooserType {

    public static final int REQUEST_PICK_PICTURE = 291;
    public static final int REQUEST_CAPTURE_VIDEO= 292;
    public static final int REQUEST_CAPTURE_PICTURE = 294;
    public static final int REQUEST_PICK_VIDEO = 295;

}
