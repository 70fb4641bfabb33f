/*
 * Carries one JSON string as a mutable payload; it starts empty and the constructor replaces it.
 */
package com.app.myn.eventbus;

public class Time_EventBus {
    String json="";
    public Time_EventBus(String json){
        this.json=json;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
