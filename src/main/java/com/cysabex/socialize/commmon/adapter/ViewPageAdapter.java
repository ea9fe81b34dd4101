/*
 * Backs a ViewPager with caller-owned lists: the fragment list sets the page count and page order,
 * and the title list, if non-empty, labels each position.
 */
package com.cysabex.socialize.commmon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are stored by reference, not copied, so caller edits change the count and the
        // pages returned.
        this.fragments = fragments;
        this.titles = titles;
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give an empty string for every page; otherwise titles needs an
        // entry at each position asked for.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return "";
    }
}
