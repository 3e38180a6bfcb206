/*
 * Lazily creates and caches one transport backend per backend name. getBackend holds the object's
 * lock and asks the factory loader for a factory the first time a name is seen. It builds the
 * backend from the stored config's context and clocks, and returns the cached instance on later
 * calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
    public final BackendFactoryLoader backendFactories;
    public final HashMap backends = new HashMap();
    public final TransportConfig config;

    public TransportBackendRegistry(Context context, TransportConfig config) {
        this.backendFactories = new BackendFactoryLoader(context, (byte) 28);
        this.config = config;
    }

    public final Backend getBackend(String backendName) {
        synchronized (this) {
            if (!this.backends.containsKey(backendName)) {
                CctBackendFactory factory = this.backendFactories.getFactory(backendName);
                // An unknown name caches nothing, so a later call looks the factory up again.
                if (factory == null) {
                    return null;
                }
                TransportConfig config = this.config;
                Context context = (Context) config.context;
                TimeSource wallClock = (TimeSource) config.wallClock;
                TimeSource monotonicClock = (TimeSource) config.monotonicClock;
                this.backends.put(backendName, factory.create(new BackendCreationContext(context, wallClock, monotonicClock, backendName)));
            }
            return (Backend) this.backends.get(backendName);
        }
    }
}
