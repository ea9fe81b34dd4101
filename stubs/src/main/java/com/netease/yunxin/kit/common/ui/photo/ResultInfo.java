package com.netease.yunxin.kit.common.ui.photo;

/** Stand-in for the NetEase common UI kit (not served): the result a ResultObserver hears. */
public class ResultInfo<T> {
}
