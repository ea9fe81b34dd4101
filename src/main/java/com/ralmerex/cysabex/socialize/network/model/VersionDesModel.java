/*
 * Serializable version description. updateStatus is the int that VersionModel reads to decide
 * whether an update is offered and how.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;

public class VersionDesModel implements Serializable {

    public long apkSize ;
    public String appKey ;
    public String createTime ;
    public String downloadUrl ;
    public String id ;
    public String modifyContent ;
    public int updateStatus ;
    public String uploadTime ;
    public int versionCode ;
    public String versionName ;

}
