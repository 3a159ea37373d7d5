package com.torbevio.imagechooser.api;

/**
 * An image picked through the chooser, handed to ImageChooserListener.
 */
public class ChosenImage {
}
