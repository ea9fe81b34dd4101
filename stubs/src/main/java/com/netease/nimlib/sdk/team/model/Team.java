package com.netease.nimlib.sdk.team.model;

/** Stand-in for the NetEase IM SDK (not served): a team (group chat); the kit repo code only passes it on. */
public interface Team {
}
