/*
 * Empty marker interface that the Keep annotation protects from shrinking.
 */
package com.pellalia.library.base;

import androidx.annotation.Keep;

@Keep
public interface IUiIntent {
}
