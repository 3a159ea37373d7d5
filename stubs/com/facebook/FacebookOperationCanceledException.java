package com.facebook;

/**
 * Part of the Facebook SDK 3 stand-in: the user cancelled the dialog.
 */
public class FacebookOperationCanceledException extends FacebookException {
}
