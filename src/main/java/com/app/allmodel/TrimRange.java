package com.app.allmodel;

/**
 * The selected range in ms, kept as the range seek bar reports it.
 */
public class TrimRange {
    private int start;
    private int end;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    /**
     * Both editors seek here each time play starts.
     */
    public int getStart() {
        return start;
    }
}
