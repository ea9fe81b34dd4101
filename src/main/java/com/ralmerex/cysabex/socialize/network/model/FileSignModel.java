/*
 * Plain serializable holder of six string fields with no logic; even expire is kept as text.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class FileSignModel implements Serializable {
    public String policy;
    public String accessId;
    public String signature;
    public String host;
    public String expire;
    public String dir;
}
