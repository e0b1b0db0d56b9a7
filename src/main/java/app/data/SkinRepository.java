/*
 * Each load rebuilds the static favourites list from what MultiCallbackHandler saved. A null
 * result is replaced with an empty list, so skins is never null after load.
 */
package app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.analytics.MultiCallbackHandler;

/**
 * The skins saved as favourites, listed by the Favorite tab. Nothing saved yet gives an empty
 * list.
 */
public class SkinRepository {
    public static List skins;

    public static void load(Context context) {
        ArrayList saved = MultiCallbackHandler.loadFavorites(context);
        skins = saved == null ? new ArrayList() : saved;
    }
}
