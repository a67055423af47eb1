/*
 * Gson maps the JSON key room_id onto roomId, leaving it null if the key is absent.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CreateBean {

    @SerializedName("room_id")
    private Integer roomId;
}
