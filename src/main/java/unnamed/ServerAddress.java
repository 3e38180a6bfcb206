package unnamed;

import android.content.Context;

/** The ERP site's base address: preferences "server"/"base_url", by default the production site. */
public final class ServerAddress {
    public static final String DEFAULT = "http://203.0.113.10:2327/";

    private ServerAddress() {
    }

    public static String get(Context context) {
        return context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("base_url", DEFAULT);
    }
}
