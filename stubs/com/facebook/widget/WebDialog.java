/*
 * Pressing Back closes this dialog without calling the listener, whereas the SDK's WebDialog
 * reports that as a cancel with a FacebookOperationCanceledException.
 */
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

/**
 * Part of the Facebook SDK 3 stand-in: the feed dialog is a plain dialog showing the post (name
 * and caption) with a publish and a cancel button; nothing reaches Facebook. Publishing answers
 * with a post_id, cancelling with a FacebookOperationCanceledException.
 */
public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private final AlertDialog dialog;

    private WebDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class FeedDialogBuilder {

        private final Context context;
        private final Session session;
        private final Bundle parameters;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            this.context = context;
            this.session = session;
            this.parameters = parameters;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(new AlertDialog.Builder(context)
                    .setTitle(parameters.getString("name"))
                    .setMessage(parameters.getString("caption"))
                    .setPositiveButton("Publicar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Bundle values = new Bundle();
                            values.putString("post_id", session.getAccessToken() + "_" + System.currentTimeMillis());
                            listener.onComplete(values, null);
                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            listener.onComplete(null, new FacebookOperationCanceledException());
                        }
                    }).create());
        }
    }
}
