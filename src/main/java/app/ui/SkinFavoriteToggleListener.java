/*
 * Handles clicks on the skin detail screen: mode 0 closes it, and any other mode moves the current
 * skin in or out of the stored favorites. The favorite button's tag holds the state: "gray" means
 * not saved and anything else means saved. Each click rewrites the tag and icon to match. The skin
 * comes from SkinRepositoryBackup.skins at the activity's position, so that position must index
 * that list. The favorites are read and written through MultiCallbackHandler's static load and
 * save calls.
 */
package app.ui;

import android.view.View;

import com.lanvalin.alienpremiumskin.SkinActivity;
import com.kolekhui.skindePatoHorneado.R;

import java.util.ArrayList;

import app.analytics.MultiCallbackHandler;
import app.data.SkinRepositoryBackup;
import app.model.SkinItem;

public final class SkinFavoriteToggleListener implements View.OnClickListener {
    public final int mode;
    public final SkinActivity activity;
    public SkinFavoriteToggleListener(SkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        SkinActivity skinActivity = this.activity;
        // mode 0 closes the screen, any other mode toggles the favorite state
        switch (mode) {
            case 0:
                skinActivity.finish();
                return;
            default:
                // The tag must be non-null, or toString throws NullPointerException; the compare
                // ignores case, so "Gray" also counts as not saved.
                if (skinActivity.favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {
                    MultiCallbackHandler multiCallbackHandler = skinActivity.favoritesHandler;
                    SkinItem skinItem = (SkinItem) SkinRepositoryBackup.skins.get(skinActivity.position);
                    // Throws NullPointerException if favoritesHandler is null, even though the
                    // calls after it are static.
                    multiCallbackHandler.getClass();
                    ArrayList loadFavorites = MultiCallbackHandler.loadFavorites(skinActivity);
                    // A missing stored list starts empty, so the first favorite can still be
                    // saved.
                    if (loadFavorites == null) {
                        loadFavorites = new ArrayList();
                    }
                    // There is no duplicate check: if the skin is already stored, a second copy is
                    // added.
                    loadFavorites.add(skinItem);
                    MultiCallbackHandler.saveFavorites(skinActivity, loadFavorites);
                    skinActivity.favoriteButton.setTag("red");
                    skinActivity.favoriteButton.setBackground(skinActivity.getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
                    return;
                }
                MultiCallbackHandler multiCallbackHandler2 = skinActivity.favoritesHandler;
                SkinItem skinItem2 = (SkinItem) SkinRepositoryBackup.skins.get(skinActivity.position);
                multiCallbackHandler2.getClass();
                ArrayList loadFavorites2 = MultiCallbackHandler.loadFavorites(skinActivity);
                // With no stored list nothing is saved, yet the button still switches to gray
                // below.
                if (loadFavorites2 != null) {
                    // Only the first element equal to the skin, by SkinItem.equals, is dropped; if
                    // none matches, the unchanged list is saved again.
                    loadFavorites2.remove(skinItem2);
                    MultiCallbackHandler.saveFavorites(skinActivity, loadFavorites2);
                }
                skinActivity.favoriteButton.setTag("gray");
                skinActivity.favoriteButton.setBackground(skinActivity.getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
                return;
        }
    }
}
