/*
 * Holds the integer resource id of one string resource.
 */
package com.pellalia.library;

public final class R$string {
    public static int hello_blank_fragment = 2131886912;

    private R$string() {
    }
}
