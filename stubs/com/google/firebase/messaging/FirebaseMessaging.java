/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the real token comes from Google's
 * servers, and the app calls the library in its obfuscated form (the non-public
 * getInstance(FirebaseApp), getToken() as a task taking a listener through a(...)). Here
 * getToken() returns the project's TaskState, completed with a token made once per install.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

import unnamed.TaskState;

public class FirebaseMessaging {
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return new FirebaseMessaging(app);
    }

    public TaskState getToken() {
        SharedPreferences store = app.getApplicationContext()
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("token", token).apply();
        }
        TaskState task = new TaskState();
        task.setResult(token);
        return task;
    }
}
