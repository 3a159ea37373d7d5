package com.facebook;

/**
 * Part of the Facebook SDK 3 stand-in: the state a session reports to its callback.
 */
public enum SessionState {
    /**
     * The SDK also has other states, such as CLOSED.
     */
    OPENED
}
