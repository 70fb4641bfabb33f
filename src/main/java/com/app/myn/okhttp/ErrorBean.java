/*
 * Read-only pair: there are getters only, so code stays 0 and msg stays null unless something
 * outside the class fills them.
 */
package com.app.myn.okhttp;

/**
 * A refused answer of the backend: its code and message.
 */
public class ErrorBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
