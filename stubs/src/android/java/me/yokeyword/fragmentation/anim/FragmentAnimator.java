package me.yokeyword.fragmentation.anim;

/** Stand-in for Fragmentation's FragmentAnimator (not served): a fragment's transition animations (none here). */
public class FragmentAnimator {
}
