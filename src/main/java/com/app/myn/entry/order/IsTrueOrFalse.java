/*
 * Gson fills code, msg and the primitive boolean data; a missing or JSON-null data reads as false,
 * so absence and an explicit false cannot be told apart. Being Serializable, it can be put into an
 * Intent or Bundle.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope whose data is a single flag, e.g. /web/quicklink/showEnergize.
 */
public class IsTrueOrFalse implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private boolean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
