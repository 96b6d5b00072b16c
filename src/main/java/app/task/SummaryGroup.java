/*
 * Holds one group of a task summary: its title, start and end hints, status, a height and its
 * items. Every field starts empty or zero.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务总结中的一组（总目标或一个分段）：标题、开始与结束提示、状态和各项
 */
public class SummaryGroup {
    private String title = "";
    private String beginHint = "";
    private String endHint = "";
    private int status = 0;
    private double height = 0;
    private List<SummaryItem> items = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Returns the live list, not a copy, so items are added by changing it, and the group has no
     * setter to replace it.
     */
    public List<SummaryItem> getItems() {
        return items;
    }
}
