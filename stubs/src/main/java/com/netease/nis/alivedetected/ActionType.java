package com.netease.nis.alivedetected;

/** Stand-in for the YiDun liveness SDK's ActionType (not served): the actions and states of a check. */
public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0"), ACTION_TURN_HEAD_TO_RIGHT("1"), ACTION_TURN_HEAD_TO_LEFT("2"),
    ACTION_OPEN_MOUTH("3"), ACTION_BLINK_EYES("4"), ACTION_PASSED("5"), ACTION_ERROR("-1");

    private final String actionID;

    ActionType(String actionID) {
        this.actionID = actionID;
    }

    public String getActionID() {
        return actionID;
    }
}
