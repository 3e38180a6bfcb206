package unnamed;

import android.content.Intent;

/** An activity-result contract; kind 1 starts an activity for result and yields a Result. */
public final class ActivityResultContract {
    public ActivityResultContract(byte kind) {
    }

    /** The result of a started activity. */
    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
