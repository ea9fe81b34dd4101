/*
 * Drives the app's launch end to end under Robolectric. The RxJava computation scheduler is
 * swapped for a TestScheduler, so the splash countdown moves only when tick advances it. launch
 * resolves the launcher activity through the package manager, builds it with setup and drains the
 * main looper. tick advances the test clock and drains the looper again, so timed work and what it
 * posts to the main thread both run. Uncaught exceptions are collected into a list that must be
 * empty at the end, and teardown resets the RxJava hooks and stops the global Koin context so
 * neither carries into another test.
 */
package com.pellalia.star;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.pellalia.library.util.AppPreferences;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.LoginOneKeyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Star job 1: the start, as the manifest joins KoinApplication and the launcher SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Virtual clock: timed operators on the computation scheduler fire only when advanceTimeBy
     * moves it, never in real time.
     */
    private final TestScheduler clock = new TestScheduler();
    private final List<Throwable> uncaught = new ArrayList<>();

    @Before
    public void countdownOnTestClock() {
        // Installed before the activity is built, so its countdown already runs on the test clock;
        // work given another scheduler explicitly is not affected.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartAsksForAgreementThenLogsInSecondStartDoesNot() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof KoinApplication);

        // first start: after a second of the splash, the agreement dialog
        Activity splash = launch(app);
        // Nothing is shown at launch; the dialog waits for the countdown's first second, which
        // tick(1) supplies.
        assertNull(ShadowDialog.getLatestDialog());
        tick(1);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());

        // accepting stores the choice and starts the SDKs (the crash reporter's handler is not
        // kept: it would end the test JVM); with no SIM, the one-key page fails over to LoginActivity
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        agreement.findViewById(R.id.btnConfirm).performClick();
        // Put back right after the click so later uncaught errors still reach the list checked at
        // the end.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertTrue(AppPreferences.INSTANCE.isAgreed());
        assertTrue(splash.isFinishing());
        Intent oneKey = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginOneKeyActivity.class.getName(), oneKey.getComponent().getClassName());
        Activity oneKeyPage = Robolectric.buildActivity(LoginOneKeyActivity.class, oneKey).setup().get();
        // Runs the one-key page's posted work, including its switch to LoginActivity, before the
        // next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(oneKeyPage).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(LoginActivity.class, login).setup().get().findViewById(R.id.btnLogin));

        // second start: no dialog, the same way on at the countdown's end
        ShadowDialog.reset();
        // Same application and process, so the agreement stored above is still set and this launch
        // takes the path with no dialog.
        Activity again = launch(app);
        tick(2);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginOneKeyActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Compared with an empty list rather than checked with isEmpty, so a failure prints the
        // collected throwables.
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }

    private Activity launch(Context app) throws ClassNotFoundException {
        // Null when the manifest declares no launcher activity, which would then fail on the next
        // line.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tick(int seconds) {
        // Runs every task due within the span, then drains the main looper so results posted back
        // to the UI thread are applied too.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
