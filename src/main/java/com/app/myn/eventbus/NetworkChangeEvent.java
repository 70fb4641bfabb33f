/*
 * Holds a connection state as a String rather than a boolean, set by the constructor and
 * changeable through its setter.
 */
package com.app.myn.eventbus;

public class NetworkChangeEvent {
    String isConnected="";
    public NetworkChangeEvent(String isConnected){
        this.isConnected=isConnected;
    }

    public String getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(String isConnected) {
        this.isConnected = isConnected;
    }
}
