/*
 * Reloads the shipped skins from assets each time the view is created and lists them by name. The
 * tapped row's position goes to SkinActivity, which reads the same static
 * SkinRepositoryBackup.skins, so the list and the screen agree on indexing. A bad or missing
 * skins.json makes view creation throw.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.kolekhui.skindePatoHorneado.R;
import com.lanvalin.alienpremiumskin.SkinActivity;

import app.data.SkinRepositoryBackup;

/**
 * The Recent tab: lists the shipped skins by name; a tap opens that position in SkinActivity.
 */
public class RecentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        SkinRepositoryBackup.load(getContext());
        list.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, SkinRepositoryBackup.skins));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(getContext(), SkinActivity.class).putExtra("position", position)));
        return list;
    }
}
