/*
 * Parses a JSON object that carries two banner lists, one per key, each into its own nested type;
 * Gson leaves a list null when its key is absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ListBannersBean {

    @SerializedName("roomPageBanners")
    private List<RoomPageBannersDTO> roomPageBanners;
    @SerializedName("chatPageBanners")
    private List<ChatPageBannersDTO> chatPageBanners;

    @Data
    public static class RoomPageBannersDTO {
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("target_type")
        private Integer targetType;
        @SerializedName("target")
        private String target;
    }

    /**
     * It has the same fields and JSON keys as RoomPageBannersDTO but is a separate type, so
     * elements of the two lists can't be mixed without conversion.
     */
    @Data
    public static class ChatPageBannersDTO {

        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("target_type")
        private Integer targetType;
        @SerializedName("target")
        private String target;
    }
}
