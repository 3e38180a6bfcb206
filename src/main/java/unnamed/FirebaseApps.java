package unnamed;

import com.google.firebase.FirebaseApp;

/** The push service's app handle. */
public final class FirebaseApps {
    private FirebaseApps() {
    }

    public static FirebaseApp getDefault() {
        return FirebaseApp.getInstance();
    }
}
