package unnamed;

/** An action on one download row, given the DownloadEntry. */
public interface EntryAction extends ObjectFunction {
}
