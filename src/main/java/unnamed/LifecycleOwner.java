package unnamed;

/** A lifecycle owner: observers get the event names below. */
public interface LifecycleOwner {
    String ON_START = "start";
    String ON_RESUME = "resume";
    String ON_PAUSE = "pause";
    String ON_STOP = "stop";
    String ON_DESTROY = "destroy";

    /** Adds an observer; one added while the owner is started gets ON_START (and ON_RESUME if resumed) at once. */
    void addObserver(ObjectFunction observer);

    void removeObserver(ObjectFunction observer);
}
