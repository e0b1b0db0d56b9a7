/*
 * Shows one shipped skin, picked by list position from SkinRepositoryBackup.skins, which
 * RecentFragment fills. It looks the skin up among the saved favourites to start the heart red
 * (saved) or gray. Clicks on the heart go to SkinFavoriteToggleListener with kind 1, and clicks on
 * close with kind 0. Download shows a progress dialog and runs SkinDownloadTask on a new thread,
 * and DownloadDoneStep later dismisses that dialog. SkinAdTimer starts once setup is done.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kolekhui.skindePatoHorneado.R;

import java.util.ArrayList;

import app.analytics.MultiCallbackHandler;
import app.data.SkinRepositoryBackup;
import app.model.SkinItem;
import app.ui.SkinAdTimer;
import app.ui.SkinDownloadTask;
import app.ui.SkinFavoriteToggleListener;

/**
 * One shipped skin (SkinRepositoryBackup.skins at the Intent's "position"): its name, the
 * favourite toggle, Download and close. The loading view covers it until the ad timer ends.
 */
public class SkinActivity extends AppCompatActivity {
    public View loadingView;
    public View favoriteButton;
    public MultiCallbackHandler favoritesHandler;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        position = getIntent().getIntExtra("position", 0);
        // Expects RecentFragment to have loaded the list and the position to be in range; a
        // missing extra gives 0.
        SkinItem skin = (SkinItem) SkinRepositoryBackup.skins.get(position);
        MultiCallbackHandler.ensureInstance();
        favoritesHandler = MultiCallbackHandler.INSTANCE;
        ((TextView) findViewById(R.id.skinName)).setText(skin.name);
        loadingView = findViewById(R.id.loading);
        favoriteButton = findViewById(R.id.favorite);
        // The toggle reads its state from the tag, so it is set before the first click.
        ArrayList saved = MultiCallbackHandler.loadFavorites(this);
        // Favourites are read back as new objects, so contains depends on SkinItem.equals
        // comparing name and url. No saved list counts as not saved.
        boolean red = saved != null && saved.contains(skin);
        favoriteButton.setTag(red ? "red" : "gray");
        favoriteButton.setBackground(getResources().getDrawable(red ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24));
        favoriteButton.setOnClickListener(new SkinFavoriteToggleListener(this, 1));
        findViewById(R.id.close).setOnClickListener(new SkinFavoriteToggleListener(this, 0));
        findViewById(R.id.download).setOnClickListener(v -> {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Downloading...");
            dialog.show();
            new Thread(new SkinDownloadTask(this, skin.url, "/" + Uri.parse(skin.url).getLastPathSegment(), dialog, 0)).start();
        });
        new SkinAdTimer(this, 0).start();
    }
}
