// Stand-in for the maker's SDK class vch.qqf.common.module.QfqFragmentModule (not served): a tab whose page is a
// fragment, shown in the activity's R.id.fragment_container when the tab is selected and hidden otherwise.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class QfqFragmentModule extends IQfqModule {

    public abstract Fragment createFragment();

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean report) {
        showing = selected;
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        String tag = "qfq_module_" + (config == null ? hashCode() : config.getName() + "_" + config.getTmpPos());
        Fragment fragment = fm.findFragmentByTag(tag);
        if (!selected) {
            if (fragment != null) {
                fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
            if (fragment == null) {
                return;
            }
            int container = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
            fm.beginTransaction().add(container, fragment, tag).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }
}
