/* Stand-in for datatransport's CctBackendFactory, whose backend uploads telemetry to Google's
 * servers: this one makes a plain Backend that sends nothing. */
package com.google.android.datatransport.cct;

import unnamed.Backend;
import unnamed.BackendCreationContext;

public class CctBackendFactory {
    public Backend create(BackendCreationContext creationContext) {
        return new Backend(creationContext);
    }
}
