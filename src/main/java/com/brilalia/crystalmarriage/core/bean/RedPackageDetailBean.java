/*
 * Holds a red-envelope detail response that Gson fills by matching each JSON key named in
 * @SerializedName to its field, while Lombok generates the accessors, equals, hashCode and
 * toString. The nested ReceivedListDTO describes one claim on the envelope.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 红包详情bean
 */
@Data
public class RedPackageDetailBean {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("total_amount")
    private Integer totalAmount;
    @SerializedName("total_number")
    private Integer totalNumber;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_nickname")
    private String userNickname;
    @SerializedName("is_successful")
    private Boolean isSuccessful;
    @SerializedName("received_amount")
    private Integer receivedAmount;
    /**
     * Stays null if the response lacks received_list; otherwise Gson builds one ReceivedListDTO
     * per array element.
     */
    @SerializedName("received_list")
    private List<ReceivedListDTO> receivedList;

    @NoArgsConstructor
    @Data
    public static class ReceivedListDTO {

        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("amount")
        private Integer amount;
        /**
         * Kept as the raw string; no date parsing is done here.
         */
        @SerializedName("create_date")
        private String createDate;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_nickname")
        private String userNickname;
    }
}
