package app.ads.rewarded;

/**
 * The kind-0 counterpart of AppOpenCloseCallback, for the app-open ad kept in OpenAdState. It has
 * no members: RewardedAdListener only checks its type.
 */
public interface AppOpenDismissCallback {
}
