/*
 * Declares an empty abstract class that has no members of its own.
 */
package com.pellalia.library.util;

public abstract class GlideImageEngineAccess {
}
