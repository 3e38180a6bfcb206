package unnamed;

/** What a download row's actions run against: the screen's view model. */
public interface DownloadController {
}
