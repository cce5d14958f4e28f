/*
 * Supplies ViewPager2 pages from a list of Fragment instances built up with addFragment.
 * getItemCount reports the list size, and createFragment hands back the stored instance for a
 * position. addFragment sends no change notification, so pages should be added before the pager
 * first reads the count.
 */
package app.identify.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.ParamTag;

public class FragmentListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @ParamTag FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field is unset at this point, so the list always starts empty.
        if(fragments==null){
            fragments = new ArrayList<>();
        }
    }

    @Override
    @NonNull
    @ParamTag
    public Fragment createFragment(int position) {
        // An out-of-range position is caught and printed, and null is returned.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if(this.fragments!=null){
            this.fragments.add(fragment);
        }
    }

}
