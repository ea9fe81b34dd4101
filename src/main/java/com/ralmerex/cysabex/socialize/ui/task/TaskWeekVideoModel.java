/*
 * Holds weekly task progress for the current week and the previous week, plus display helpers.
 * Both week classes format their start and end strings through the shared static getFormatTime.
 * The current-week helpers derive their text and the next reward from currentStage.
 */
package com.ralmerex.cysabex.socialize.ui.task;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class TaskWeekVideoModel implements Serializable {

    public CurrentModel  current;
    public LastWeekModel lastWeek;
    /**
     * Defaults to false until the data sets it.
     */
    public boolean       active = false;

    /**
     * Replaces every hyphen with a dot, so "x-y-z" becomes "x.y.z"; a null time throws
     * NullPointerException.
     */
    public static String getFormatTime(String time) {
        return time.replace("-", ".");
    }

    public static class LastWeekModel implements Serializable {

        public String  start;
        public String  end;
        public String  objectiveReward;
        public String  total;
        public int     objectiveStage;
        public String  actual;
        /**
         * Defaults to true unless the data overrides it.
         */
        public boolean isDefalutApi = true;

        public String getFormatTimeStart() {
            return getFormatTime(start);
        }

        public String getFormatTimeEnd() {
            return getFormatTime(end);
        }
    }

    public static class CurrentModel implements Serializable {

        public String                start;
        public String                end;
        public int                   currentStage;
        public double                currentGain;
        public ArrayList<ObjectivesModel> objectives;
        public int                   maxReward;
        public int                   currentRewardPercentage;

        public String getFormatTimeStart() {
            return getFormatTime(start);
        }

        public String getFormatTimeEnd() {
            return getFormatTime(end);
        }

        /**
         * Stages 1 to 4 map to the numerals one to four; any other value, including 0, falls back
         * to the numeral for one.
         */
        public String getCurrentStageToString() {
            if (currentStage == 1) {
                return "一";
            } else if (currentStage == 2) {
                return "二";
            } else if (currentStage == 3) {
                return "三";
            } else if (currentStage == 4) {
                return "四";
            } else {
                return "一";
            }
        }

        public String getFormatCurrentGain() {
            // The "#" pattern drops all fraction digits with DecimalFormat's default half-even
            // rounding, so 3.7 gives "4" and 2.5 gives "2".
            DecimalFormat df = new DecimalFormat("#");
            return df.format(currentGain);
        }

        public String isFinishFirstString() {
           // Only stage 0 counts as not achieved; every other stage, including negatives, reads as
           // achieved.
           return (currentStage == 0 ? "未达成" : "已达成");
        }

        /**
         * For stages 0 to 3 this returns the reward of objectives at index currentStage, so stage
         * 2 reads the third entry. Objectives must hold at least currentStage + 1 entries and be
         * non-null, or the call throws. Any other stage returns 0.
         */
        public int getNextRewardValue() {
            if (currentStage == 0) {
                return objectives.get(0).rewardValue;
            } else if (currentStage == 1) {
                return objectives.get(1).rewardValue;
            } else if (currentStage == 2) {
                return objectives.get(2).rewardValue;
            } else if (currentStage == 3) {
                return objectives.get(3).rewardValue;
            }
                return 0;

        }
    }

    public static class ObjectivesModel implements Serializable {

        public String title;
        public int    stage;
        public int    objectiveValue;
        public int    rewardValue;

    }
}
