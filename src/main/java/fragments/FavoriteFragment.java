/*
 * Lists the favourites in a ListView that is the root of the layout, with row positions matching
 * SkinRepository.skins one-to-one. A tap passes the position to FavoriteSkinActivity, which
 * indexes the same static list. The list is reloaded and the adapter replaced in onResume rather
 * than once in onCreateView, so favourites added or removed on a skin screen show up on return.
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
import com.lanvalin.alienpremiumskin.FavoriteSkinActivity;

import app.data.SkinRepository;

/**
 * The Favorite tab: lists the saved skins by name, reread on every resume (so after a skin screen
 * closes); a tap opens that position in FavoriteSkinActivity.
 */
public class FavoriteFragment extends Fragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(getContext(), FavoriteSkinActivity.class).putExtra("position", position)));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        SkinRepository.load(getContext());
        list.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, SkinRepository.skins));
    }
}
