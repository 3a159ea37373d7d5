package com.torbevio.imagechooser.api.config;

/**
 * Contains general configuration options
 */
public interface Config {

    /**
     * Library-wide debug switch; a constant, so fixed at compile time.
     */
    boolean DEBUG = false;

}
