/*
 * Feeds a ViewPager from MainActivity.fragments and reads that list on every call, so the count
 * and the pages follow the list as it stands.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanvalin.alienpremiumskin.MainActivity;

public final class SkinPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;
    public SkinPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }
    @Override
    public final int getCount() {
        return this.activity.fragments.size();
    }
    @Override
    public final Fragment getItem(int position) {
        // The pager asks only for positions below getCount(), which come from the same list.
        return this.activity.fragments.get(position);
    }
}
