/*
 * Holds a rules response parsed by Gson: a message, an error code and a result with a status, a
 * free mode and a challenge mode. The free mode gives a seconds count and a reward. The challenge
 * mode has three grades, low, middle and high, each with seconds, fee and reward.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class GrabbitRulesBean {

    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("result")
    private ResultDTO result;

    @NoArgsConstructor
    @Data
    public static class ResultDTO {

        /**
         * A boxed Integer, so a missing key leaves null rather than 0; check for null before
         * unboxing.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("mode_free")
        private ModeFreeDTO modeFree;
        @SerializedName("mode_challenge")
        private ModeChallengeDTO modeChallenge;

        @NoArgsConstructor
        @Data
        public static class ModeFreeDTO {

            @SerializedName("seconds")
            private Integer seconds;
            @SerializedName("reward")
            private Integer reward;
        }

        @NoArgsConstructor
        @Data
        public static class ModeChallengeDTO {

            /**
             * The three grade classes have the same fields, so a field added to one must be added
             * to the others to keep them alike.
             */
            @SerializedName("grade_low")
            private GradeLowDTO gradeLow;
            @SerializedName("grade_middle")
            private GradeMiddleDTO gradeMiddle;
            @SerializedName("grade_high")
            private GradeHighDTO gradeHigh;

            @NoArgsConstructor
            @Data
            public static class GradeLowDTO {

                @SerializedName("seconds")
                private Integer seconds;
                /**
                 * Only the challenge grades carry a fee; the free mode has none.
                 */
                @SerializedName("fee")
                private Integer fee;
                @SerializedName("reward")
                private Integer reward;
            }

            @NoArgsConstructor
            @Data
            public static class GradeMiddleDTO {

                @SerializedName("seconds")
                private Integer seconds;
                @SerializedName("fee")
                private Integer fee;
                @SerializedName("reward")
                private Integer reward;
            }

            @NoArgsConstructor
            @Data
            public static class GradeHighDTO {

                @SerializedName("seconds")
                private Integer seconds;
                @SerializedName("fee")
                private Integer fee;
                @SerializedName("reward")
                private Integer reward;
            }
        }
    }
}
