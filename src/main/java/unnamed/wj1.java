package unnamed;

/** Playback speed parameters; a is the speed, d the default (speed 1). */
public final class wj1 extends PlaybackSpeedParams {
    public static final wj1 d = new wj1(1f);
    public final float a;

    public wj1(float a) {
        this.a = a;
    }
}
