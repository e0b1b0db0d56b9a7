// Stand-in for the Audience Network SDK's banner view: a plain TextView that shows its placement id once loaded (on the main looper, for a non-empty id).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class AdView extends TextView {
    final String placementId;

    /**
     * It takes no AdSize, which the real constructor needs as its third argument.
     */
    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId != null && !placementId.isEmpty()) setText(placementId);
        });
    }
}
