/*
 * Holds one user's profile, their partner-preference ranges and two status flags as Gson reads
 * them from or writes them to JSON. Each field is bound to a snake_case key by @SerializedName,
 * and Lombok @Data generates accessors, equals, hashCode and toString. Numeric fields use Integer,
 * so a key missing from the JSON leaves the field null rather than 0.
 */
package com.brilalia.crystalmarriage.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class DetailInfoBean {
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    @SerializedName("slogan")
    private String slogan;

    /**
     * Photos come as a JSON array of strings, and a missing key leaves the list null rather than
     * empty.
     */
    @SerializedName("photos")
    private List<String> photos;

    @SerializedName("city_code")
    private Integer cityCode;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("district")
    private String district;
    @SerializedName("height")
    private Integer height;
    @SerializedName("education")
    private Integer education;
    @SerializedName("salary")
    private Integer salary;
    @SerializedName("job")
    private String job;
    @SerializedName("native_place")
    private String nativePlace;
    @SerializedName("buy_house")
    private Integer buyHouse;
    @SerializedName("buy_car")
    private Integer buyCar;
    @SerializedName("marriage")
    private Integer marriage;
    @SerializedName("weight")
    private Integer weight;

    /**
     * Preference bounds come in min/max pairs that are read independently, and nothing here checks
     * that min does not exceed max.
     */
    @SerializedName("pref_age_min")
    private Integer prefAgeMin;
    @SerializedName("pref_age_max")
    private Integer prefAgeMax;
    @SerializedName("pref_height_min")
    private Integer prefHeightMin;
    @SerializedName("pref_height_max")
    private Integer prefHeightMax;
    @SerializedName("pref_education")
    private Integer prefEducation;
    @SerializedName("pref_salary")
    private Integer prefSalary;
    @SerializedName("pref_area")
    private String prefArea;

    @SerializedName("is_vip")
    private Integer isVip;
    @SerializedName("is_real")
    private Integer isReal;
}
