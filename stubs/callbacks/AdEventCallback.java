// Stand-in for the AlienAds SDK's ad event callback (kept under this package name): an ad was clicked or closed.
package callbacks;

public interface AdEventCallback {
    void onClicked();

    void onClosed();
}
