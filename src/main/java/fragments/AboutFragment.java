/*
 * Inflates the About layout and wires its privacy button to start WebviewActivity. The Intent
 * carries no extras, so WebviewActivity alone decides which page is shown.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kolekhui.skindePatoHorneado.R;
import com.lanvalin.alienpremiumskin.WebviewActivity;

/**
 * The Privacy Policy tab: a button that opens the policy page in WebviewActivity.
 */
public class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.privacy).setOnClickListener(v ->
                startActivity(new Intent(getContext(), WebviewActivity.class)));
        return view;
    }
}
