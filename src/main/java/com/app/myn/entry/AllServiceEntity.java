/*
 * Gson maps the response envelope onto this class: a numeric code, a message and the list of
 * service types, each with an id and a display name. The envelope has getters only; the inner type
 * also has setters, so a caller can build or change entries by hand. Both are Serializable so they
 * can travel in an Intent or a Bundle, which requires every nested type to be Serializable as
 * well.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Envelope of /app-api/app/serveInfo/serveTypeList: the service types a service list can be
 * filtered by.
 */
public class AllServiceEntity implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private ArrayList<ServiceEntityInner> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ServiceEntityInner> getData() {
        return data;
    }

    /**
     * A primitive int id, so an entry without one reads as 0.
     */
    public static class ServiceEntityInner implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
