package com.facebook;

/**
 * Part of the Facebook SDK 3 stand-in: a failure reported by a dialog.
 */
public class FacebookException extends RuntimeException {
}
