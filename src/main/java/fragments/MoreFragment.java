/*
 * Only inflates the More layout. Its buttons reach their handlers through android:onClick, which
 * Android resolves on the hosting activity, so MainActivity must keep those methods.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kolekhui.skindePatoHorneado.R;

/**
 * The More tab: Rate and Share buttons, which call MainActivity's ratedialog and shareialog
 * (android:onClick in the layout).
 */
public class MoreFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }
}
