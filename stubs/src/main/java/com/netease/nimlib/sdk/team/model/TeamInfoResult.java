package com.netease.nimlib.sdk.team.model;

/** Stand-in for the NetEase IM SDK (not served): the teams found by a search; the kit repo code only passes it on. */
public class TeamInfoResult {
}
