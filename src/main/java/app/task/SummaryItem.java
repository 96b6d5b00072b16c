/*
 * Holds one line of a task summary, with its name, target, result and difference already as
 * display text, plus a numeric progress and a height that start at zero.
 */
package app.task;

/**
 * 任务总结中的一项：名称、目标、完成值、差值和完成进度
 */
public class SummaryItem {
    private String name = "";
    private String target = "";
    private String result = "";
    private String difference = "";
    private double progress = 0;
    private double height = 0;

    public void setName(String name) {
        this.name = name;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    /**
     * Progress is the only value that can be read back, and it holds whatever setProgress stored,
     * with no range check.
     */
    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
