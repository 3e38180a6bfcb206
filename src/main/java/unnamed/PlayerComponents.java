package unnamed;

/**
 * The collaborators the stuck-playback watchdog reads: handler (HandlerWrapper), player (PlayerImpl), period (a
 * scratch TimelinePeriod), clock (HandlerFactory) and playerInternal (PlayerInternal).
 */
public final class PlayerComponents {
    public Object handler;
    public Object player;
    public Object period;
    public Object clock;
    public Object playerInternal;
}
