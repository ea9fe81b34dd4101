package com.pellalia.library.util;

import java.util.concurrent.TimeUnit;

public abstract class CountdownHelper {
    public static Integer remainingSeconds(int total, Long elapsed) {
        return Integer.valueOf(total - elapsed.intValue());
    }

    public static n6.h_2 countdown(final int total) {
        return n6.h_2.h(0L, 1L, TimeUnit.SECONDS).l(p6.a_2.a()).k(tick -> remainingSeconds(total, (Long) tick)).r(total + 1);
    }
}
