/*
 * Gson fills this bean from a JSON object with four nested groups, each a small @Data class whose
 * boxed Integer fields take the values under today, yesterday, currentMonth or lastMonth keys, and
 * Lombok supplies the accessors and equality methods.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StatisticsByStreamerBean {

    /**
     * incomes : {"currentMonth":0}
     * seconds : {"today":0,"currentMonth":0,"yesterday":0}
     * warning : {"today":0,"currentMonth":0,"yesterday":0}
     * invitation : {"today":0,"currentMonth":0,"lastMonth":0}
     */

    @SerializedName("incomes")
    private IncomesDTO incomes;
    @SerializedName("seconds")
    private SecondsDTO seconds;
    @SerializedName("warning")
    private WarningDTO warning;
    @SerializedName("invitation")
    private InvitationDTO invitation;

    /**
     * Only currentMonth is mapped here, so Gson ignores any other key found under incomes.
     */
    @Data
    public static class IncomesDTO {
        /**
         * currentMonth : 0
         */

        @SerializedName("currentMonth")
        private Integer currentMonth;

    }

    @Data
    public static class SecondsDTO {
        /**
         * today : 0
         * currentMonth : 0
         * yesterday : 0
         */

        @SerializedName("today")
        private Integer today;
        /**
         * Boxed Integer, so a key missing from the JSON leaves null, and unboxing that null into
         * an int throws a NullPointerException.
         */
        @SerializedName("currentMonth")
        private Integer currentMonth;
        @SerializedName("yesterday")
        private Integer yesterday;

    }

    @Data
    public static class WarningDTO {
        /**
         * today : 0
         * currentMonth : 0
         * yesterday : 0
         */

        @SerializedName("today")
        private Integer today;
        /**
         * Same rule as in the seconds group: an absent key stays null rather than 0.
         */
        @SerializedName("currentMonth")
        private Integer currentMonth;
        @SerializedName("yesterday")
        private Integer yesterday;

    }


    @Data
    public static class InvitationDTO {
        /**
         * today : 0
         * currentMonth : 0
         * lastMonth : 0
         */

        @SerializedName("today")
        private Integer today;
        @SerializedName("currentMonth")
        private Integer currentMonth;
        /**
         * lastMonth takes the place of the yesterday key that the seconds and warning groups use.
         */
        @SerializedName("lastMonth")
        private Integer lastMonth;

    }
}
