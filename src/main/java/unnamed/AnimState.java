package unnamed;

public class AnimState {
    final ObservableState valueState = new ValueBox((byte) 0);
}
