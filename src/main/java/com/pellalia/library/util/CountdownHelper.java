/*
 * Emits a per-second countdown on the main thread: total 3 yields 3, 2, 1, 0 and then completes,
 * because ticks start at 0 and take keeps total + 1 items.
 */
package com.pellalia.library.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public abstract class CountdownHelper {
    public static Integer remainingSeconds(int total, Long elapsed) {
        return Integer.valueOf(total - elapsed.intValue());
    }

    public static Observable<Integer> countdown(final int total) {
        return Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).map(tick -> remainingSeconds(total, tick)).take(total + 1);
    }
}
