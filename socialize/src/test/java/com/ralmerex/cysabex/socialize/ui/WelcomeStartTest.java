/*
 * Starts WelcomeActivity twice from the package's launcher intent. On the first start, the consent
 * fragment tagged "PADialogFragment" shows and nothing else starts. Pressing its next button
 * stores PADIALOGFRAGMENT as 1, and after 3 s of test time LoginQuickActivity starts. The second
 * start finds the stored flag, shows no dialog, and reaches LoginQuickActivity after the same 3 s.
 * RxJava's computation scheduler is a TestScheduler for each test, so the countdown moves only
 * when the test advances it.
 */
package com.ralmerex.cysabex.socialize.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.cysabex.socialize.commmon.util.SpUtils;
import com.ralmerex.cysabex.socialize.CZYApplication;
import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.ui.login.LoginQuickActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** socialize 1: the app starts through CZYApplication and the launcher WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {
    /**
     * Virtual time: nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void countdownOnATestClock() {
        // Set before any activity is built, so the welcome countdown is scheduled on the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void reset() {
        // Restores RxJava's default schedulers so other tests run on real time.
        RxJavaPlugins.reset();
    }

    @Test
    public void firstStartAsksConsentThenOpensLoginAndSecondStartSkipsTheDialog() {
        Application app = ApplicationProvider.getApplicationContext();
        // Confirms the Application in use is the app's CZYApplication.
        assertTrue(app instanceof CZYApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        WelcomeActivity first = start(launcher);
        Fragment dialog = first.getSupportFragmentManager().findFragmentByTag("PADialogFragment");
        assertNotNull(dialog);
        // Nothing may start before consent is given.
        assertNull(shadowOf(first).getNextStartedActivity());
        dialog.requireView().findViewById(R.id.nextBut).performClick();
        assertEquals(1, SpUtils.getInt("PADIALOGFRAGMENT"));
        countDown();
        assertEquals(LoginQuickActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        WelcomeActivity second = start(launcher);
        assertNull(second.getSupportFragmentManager().findFragmentByTag("PADialogFragment"));
        countDown();
        assertEquals(LoginQuickActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private WelcomeActivity start(Intent intent) {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // Idling lets posted work, such as showing the consent fragment, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void countDown() {
        // Three seconds of test time is enough for the welcome countdown to finish. Its result is
        // then posted to the main looper, hence the idle.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
