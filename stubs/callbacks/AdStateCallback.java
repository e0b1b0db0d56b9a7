// Stand-in for the AlienAds SDK's video state callback (kept under this package name): a video started, completed or was cancelled.
package callbacks;

public interface AdStateCallback {
    void onStarted();

    void onCompleted();

    void onCancelled();
}
