package me.yokeyword.fragmentation;

import android.os.Bundle;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's ISupportFragment (not served): a fragment that forwards its
 * Fragmentation callbacks to its SupportFragmentDelegate (what an implementation does not forward
 * itself goes there by default).
 */
public interface ISupportFragment {
    SupportFragmentDelegate getSupportDelegate();

    /**
     * The default bodies here forward to the delegate. Fragmentation's own interface declares
     * these methods without bodies, so each implementing fragment forwards them itself.
     */
    default ExtraTransaction extraTransaction() {
        return getSupportDelegate().extraTransaction();
    }

    void onEnterAnimationEnd(Bundle savedInstanceState);

    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    default FragmentAnimator getFragmentAnimator() {
        return getSupportDelegate().getFragmentAnimator();
    }

    default void setFragmentAnimator(FragmentAnimator animator) {
        getSupportDelegate().setFragmentAnimator(animator);
    }

    default void setFragmentResult(int resultCode, Bundle bundle) {
        getSupportDelegate().setFragmentResult(resultCode, bundle);
    }

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    default void onNewBundle(Bundle args) {
        getSupportDelegate().onNewBundle(args);
    }

    default void putNewBundle(Bundle newBundle) {
        getSupportDelegate().putNewBundle(newBundle);
    }

    default void post(Runnable runnable) {
        getSupportDelegate().post(runnable);
    }

    boolean onBackPressedSupport();
}
