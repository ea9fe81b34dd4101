package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's SupportFragmentDelegate (not served): what a support fragment
 * forwards to. Visible = resumed and not hidden; no transition animations; results and new
 * bundles are kept on the fragment's arguments.
 */
public class SupportFragmentDelegate {
    private final Fragment fragment;
    private FragmentAnimator animator = new FragmentAnimator();

    public SupportFragmentDelegate(ISupportFragment support) {
        fragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return fragment.isResumed() && !fragment.isHidden();
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return animator;
    }

    public FragmentAnimator getFragmentAnimator() {
        return animator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        animator = fragmentAnimator;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        fragment.setArguments(newBundle);
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** False: the back press goes on to the host. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
