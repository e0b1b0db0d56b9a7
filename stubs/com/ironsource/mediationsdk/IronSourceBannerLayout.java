// Stand-in for the ironSource SDK's banner layout: a plain TextView filled by IronSource.loadBanner.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

public final class IronSourceBannerLayout extends TextView {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }
}
