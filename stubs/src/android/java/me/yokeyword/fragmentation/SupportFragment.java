package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for Fragmentation's SupportFragment (not served). It lives in this module, not in
 * stubs, because it needs the AndroidX classes that only the app modules unpack. It is the AndroidX
 * fragment the base classes extend, with the host activity as _mActivity, onLazyInitView on the
 * first resume and onSupportVisible on each resume while the user sees it (a pager's other pages do
 * not: their user-visible hint is off), and when its pager page is shown.
 */
public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private boolean initialised;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!initialised) {
            initialised = true;
            onLazyInitView(null);
        }
        if (getUserVisibleHint()) onSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean shown = isVisibleToUser && !getUserVisibleHint() && isResumed();
        super.setUserVisibleHint(isVisibleToUser);
        if (shown) onSupportVisible();
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }
}
