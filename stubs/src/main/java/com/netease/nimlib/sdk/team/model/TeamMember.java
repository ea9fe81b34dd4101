package com.netease.nimlib.sdk.team.model;

/** Stand-in for the NetEase IM SDK (not served): a member of a team; the kit repo code only passes it on. */
public interface TeamMember {
}
