/*
 * Wraps a response of a numeric code, a message and a list of CountyEntity records, mapped from
 * the keys code, data and msg; Java serialization of a non-empty list works only if CountyEntity
 * is itself Serializable.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceEntity implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private ArrayList<CountyEntity> data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public ArrayList<CountyEntity> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ArrayList<CountyEntity> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
