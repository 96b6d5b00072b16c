/*
 * Holds the display values for one target row: the texts for name, target, completed value and
 * evaluation, a completion rate, the row height, a progress bar color and a status. The color is
 * an Android packed ARGB int defaulting to Color.RED; the other fields start empty or zero.
 */
package cn.velmerio.keeprunningsdk.runModel.taskModels;

import android.graphics.Color;

/**
 * 显示目标模型
 */

public class TargetViewModel {
    //目标横向名称
    public String name = "";
    //目标值名称
    public String target = "";
    //完成值名称
    public String completeValue = "";
    //评估
    public String evaluate = "";
    //完成比率
    public double completeRate = 0;
    //横向行高
    public double cellHeight = 0;
    //进度条颜色
    public int progressColor = Color.RED;
    //完成状态
    public int status = 0;

    public double getCellHeight() {
        return cellHeight;
    }

    public double getCompleteRate() {
        return completeRate;
    }

    public String getCompleteValue() {
        return completeValue;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the packed int unchanged, in the form Android color and drawing calls take.
     */
    public int getProgressColor() {
        return progressColor;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public void setCellHeight(double cellHeight) {
        this.cellHeight = cellHeight;
    }

    /**
     * Stored as given; nothing limits the rate to a range.
     */
    public void setCompleteRate(double completeRate) {
        this.completeRate = completeRate;
    }

    public void setCompleteValue(String completeValue) {
        this.completeValue = completeValue;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Expects an Android color int such as Color.GREEN, though any int is accepted.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
