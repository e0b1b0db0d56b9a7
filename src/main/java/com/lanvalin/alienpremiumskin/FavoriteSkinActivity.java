/*
 * Shows one favourite skin, picked by list position from SkinRepository.skins, which
 * FavoriteFragment reloads on every resume. The heart starts red because every entry in that list
 * is saved; clicks on it go to FavoriteToggleListener with kind 1, and clicks on close with kind
 * 0. Download shows a progress dialog and copies the file on a new thread through
 * FileDownloadTask, and DownloadDoneStep later dismisses that dialog. FavoriteAdTimer starts once
 * setup is done.
 */
package com.lanvalin.alienpremiumskin;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kolekhui.skindePatoHorneado.R;

import app.analytics.MultiCallbackHandler;
import app.data.SkinRepository;
import app.model.SkinItem;
import app.ui.FavoriteAdTimer;
import app.ui.FavoriteToggleListener;
import app.ui.FileDownloadTask;

/**
 * One saved skin (SkinRepository.skins at the Intent's "position"): its name, the favourite
 * toggle (red, since it is saved), Download and close. The loading view covers it until the ad
 * timer ends.
 */
public class FavoriteSkinActivity extends AppCompatActivity {
    public View loadingView;
    public View favoriteButton;
    public MultiCallbackHandler favoritesHandler;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin);
        // A missing extra falls back to position 0.
        position = getIntent().getIntExtra("position", 0);
        SkinItem skin = (SkinItem) SkinRepository.skins.get(position);
        MultiCallbackHandler.ensureInstance();
        favoritesHandler = MultiCallbackHandler.INSTANCE;
        ((TextView) findViewById(R.id.skinName)).setText(skin.name);
        loadingView = findViewById(R.id.loading);
        favoriteButton = findViewById(R.id.favorite);
        // Every skin here is saved, so the starting state needs no lookup.
        favoriteButton.setTag("red");
        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this, 1));
        findViewById(R.id.close).setOnClickListener(new FavoriteToggleListener(this, 0));
        findViewById(R.id.download).setOnClickListener(v -> {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Downloading...");
            dialog.show();
            // The file name is the URL's last path segment with a leading slash, for example
            // .../x/alien.png gives /alien.png.
            new Thread(new FileDownloadTask(this, skin.url, "/" + Uri.parse(skin.url).getLastPathSegment(), dialog, 0)).start();
        });
        new FavoriteAdTimer(this, 0).start();
    }
}
