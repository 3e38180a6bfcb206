package unnamed;

import android.os.Handler;
import android.os.Message;

/** A codec's output side: tells its listener, on the listener's handler, of each rendered frame. */
public final class CodecAdapter {
    private Handler.Callback listener;
    private Handler handler;

    public void setOnFrameRenderedListener(Handler.Callback listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    /** Sends message 0 with the time split into its high (arg1) and low (arg2) 32 bits; Long.MAX_VALUE = end of stream. */
    public void onFrameRendered(long presentationTimeUs) {
        Handler.Callback target = listener;
        Handler listenerHandler = handler;
        if (target != null) {
            listenerHandler.post(() -> target.handleMessage(Message.obtain(listenerHandler, 0, (int) (presentationTimeUs >>> 32), (int) presentationTimeUs)));
        }
    }
}
