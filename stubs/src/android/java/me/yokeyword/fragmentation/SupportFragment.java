package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Fragmentation's SupportFragment (not served). It lives in this module, not in
 * stubs, because it needs the AndroidX classes that only the app modules unpack. Nothing calls
 * its fragment-stack helpers yet: it is the AndroidX fragment the base classes extend.
 */
public class SupportFragment extends Fragment {
}
