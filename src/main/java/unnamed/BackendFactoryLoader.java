package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/** Finds the backend factory the app declares under a name (kind 28): only "cct", else null. */
public final class BackendFactoryLoader {
    private final CctBackendFactory cct = new CctBackendFactory();

    public BackendFactoryLoader(Context context, byte kind) {
    }

    public CctBackendFactory getFactory(String backendName) {
        return "cct".equals(backendName) ? cct : null;
    }
}
