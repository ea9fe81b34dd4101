/*
 * Empty abstract base class; subclasses inherit no state or behavior.
 */
package com.pellalia.library.base;

public abstract class BaseViewModel2 {
}
