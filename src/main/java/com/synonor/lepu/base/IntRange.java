/*
 * Mutable pair of int bounds, start and end, with no ordering check between them.
 */
package com.synonor.lepu.base;

public class IntRange {

    public int start;
    public int end;

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
