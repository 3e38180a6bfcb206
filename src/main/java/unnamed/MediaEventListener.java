/*
 * Has one callback, reporting a failed load with its window, period, load and media info, and
 * whether the load was cancelled.
 */
package unnamed;

import java.io.IOException;

/** Receives media load events. */
public interface MediaEventListener {
    void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, MediaLoadInfo mediaLoadData,
            IOException error, boolean wasCanceled);
}
