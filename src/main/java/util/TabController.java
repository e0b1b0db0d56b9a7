/*
 * Colours a TabLayout's tabs and keeps them in step with a ViewPager. addTab styles the tabs in
 * order and records each tab's own colour. Each page selection reselects the matching tab and
 * recolours every icon: the chosen one gets selectedColor and the rest get their colour back from
 * colors. It must be registered as the pager's page-change listener for onPageSelected to drive
 * this.
 */
package util;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the tabs of a TabLayout their icon, title and colour; the selected tab's icon takes
 * selectedColor and follows the pager's page.
 */
public class TabController implements ViewPager.OnPageChangeListener {
    public TabLayout tabLayout;
    public int selectedColor;
    /** The colour of each added tab, in tab order. */
    public final List<Integer> colors = new ArrayList<>();

    public TabController(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void addTab(int iconRes, int colorRes, String title) {
        int color = ContextCompat.getColor(tabLayout.getContext(), colorRes);
        // The tabs must already exist. The count of stored colours is the index, so the first call
        // styles tab 0, the second tab 1, and so on.
        TabLayout.Tab tab = tabLayout.getTabAt(colors.size());
        colors.add(color);
        tab.setIcon(iconRes).setText(title);
        // mutate gives this icon its own drawable state, so tinting it does not tint other tabs
        // that share the same resource.
        tab.getIcon().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setSelectedTab(int index) {
        tabLayout.getTabAt(index).select();
        for (int i = 0; i < colors.size(); i++) {
            int color = i == index ? selectedColor : colors.get(i);
            tabLayout.getTabAt(i).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelectedTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
