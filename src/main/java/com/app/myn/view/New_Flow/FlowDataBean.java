/*
 * Immutable: both fields are set once, and only text is read, by MyFlowLayout.setTextList for each
 * chip's label.
 */
package com.app.myn.view.New_Flow;

/**
 * One chip of a MyFlowLayout: its text. {@code flag}: every caller passes 0; none shows a use
 * for it.
 */
public class FlowDataBean {
    private final String text;
    private final int flag;

    public FlowDataBean(String text, int flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() {
        return text;
    }
}
