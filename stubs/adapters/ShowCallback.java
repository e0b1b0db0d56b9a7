// Stand-in for the AlienAds SDK's show callback (kept under this package name): an ad was shown or could not be.
package adapters;

public interface ShowCallback {
    void onShown();

    void onFailed();
}
