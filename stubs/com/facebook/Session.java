package com.facebook;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK 3's session (a sign-in service, not rebuilt): when asked to open
 * with its login UI, it opens at once for one stand-in account, with no Facebook behind it.
 */
public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static final String STAND_IN_ACCOUNT = "stand-in-account";
    private static Session activeSession;

    private final SessionState state;

    private Session(SessionState state) {
        this.state = state;
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        if (!allowLoginUI) {
            return null;
        }
        activeSession = new Session(SessionState.OPENED);
        callback.call(activeSession, activeSession.state, null);
        return activeSession;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public String getAccessToken() {
        // This is a fixed string here; the SDK gives the signed-in user's own token.
        return STAND_IN_ACCOUNT;
    }
}
