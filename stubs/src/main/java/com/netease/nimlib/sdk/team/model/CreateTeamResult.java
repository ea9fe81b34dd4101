package com.netease.nimlib.sdk.team.model;

/** Stand-in for the NetEase IM SDK (not served): the result of creating a team; the kit repo code only passes it on. */
public class CreateTeamResult {
}
