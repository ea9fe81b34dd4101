package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stand-in for Fragmentation's SupportActivity (not served). It lives in this module, not in
 * stubs, because it needs the AndroidX classes that only the app modules unpack. It is the AppCompat
 * activity the base classes extend, with the one fragment-stack helper called.
 */
public class SupportActivity extends AppCompatActivity {
    /** Adds the fragments to the container, showing the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            t.add(containerId, (Fragment) fragments[i]);
            if (i != showPosition) t.hide((Fragment) fragments[i]);
        }
        t.commitAllowingStateLoss();
    }
}
