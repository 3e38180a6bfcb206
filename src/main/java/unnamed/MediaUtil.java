package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Media utility statics. Time conversions pass TIME_UNSET (-9223372036854775807) through unchanged. */
public final class MediaUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    /** A Handler on the calling thread's looper that delivers to callback. */
    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("The current thread has no looper");
        }
        return new Handler(looper, callback);
    }

    /** Runs inline when already on the handler's thread, otherwise posts; false if the handler's thread is gone. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
