package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Fragmentation's SupportActivity (not served). It lives in this module, not in
 * stubs, because it needs the AndroidX classes that only the app modules unpack. Nothing calls
 * its fragment-stack helpers yet: it is the AppCompat activity the base classes extend.
 */
public class SupportActivity extends AppCompatActivity {
}
