/*
 * Stand-in for Firebase's FirebaseApp (firebase-common is not served as a Maven package here, and
 * the real default app is set up by the library's init provider from the project's Google
 * config): the default app is the running Application, which the messaging stand-in keeps its
 * token in.
 */
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return new FirebaseApp(application);
    }

    public Context getApplicationContext() {
        return context;
    }
}
