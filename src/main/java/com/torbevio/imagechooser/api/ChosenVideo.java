package com.torbevio.imagechooser.api;

/**
 * A video picked or captured through the chooser, handed to VideoChooserListener.
 */
public class ChosenVideo {
}
