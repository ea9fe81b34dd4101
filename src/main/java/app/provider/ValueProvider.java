/*
 * Declares one no-argument method that hands back a Resource when called.
 */
package app.provider;

import app.resource.Resource;

public interface ValueProvider {
  public Resource get();
}
