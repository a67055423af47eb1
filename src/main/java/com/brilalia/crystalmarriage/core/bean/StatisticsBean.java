/*
 * Gson maps a statistics JSON object onto this bean and its two nested types by their
 * @SerializedName keys, and Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for each, so no other logic runs here.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StatisticsBean {

    /**
     * incomeAmount : {"today":0,"yesterday":0,"currentMonth":0,"total":0}
     * inviteUsers : {"total":0,"real":0}
     * qrcode : https://
     */

    @SerializedName("incomeAmount")
    private IncomeAmountDTO incomeAmount;
    @SerializedName("inviteUsers")
    private InviteUsersDTO inviteUsers;
    @SerializedName("qrcode")
    private String qrcode;

    @Data
    public static class IncomeAmountDTO {
        /**
         * today : 0
         * yesterday : 0
         * currentMonth : 0
         * total : 0
         */

        @SerializedName("today")
        private Integer today;
        @SerializedName("yesterday")
        private Integer yesterday;
        @SerializedName("currentMonth")
        private Integer currentMonth;
        /**
         * Double, unlike the Integer fields beside it, so a fractional total such as 12.5 parses
         * here where it would fail on an Integer field.
         */
        @SerializedName("total")
        private Double total;

    }

    @Data
    public static class InviteUsersDTO {
        /**
         * total : 0
         * real : 0
         */

        @SerializedName("total")
        private Integer total;
        @SerializedName("real")
        private Integer real;

    }
}
