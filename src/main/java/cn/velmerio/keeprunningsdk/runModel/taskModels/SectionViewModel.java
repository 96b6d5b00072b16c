/*
 * Holds what a view needs to draw one section: its name, begin and end hints, a list of
 * TargetViewModel rows, header and footer heights and a status. It is a plain mutable holder with
 * no conversion logic apart from toString.
 */
package cn.velmerio.keeprunningsdk.runModel.taskModels;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段显示模型
 */

public class SectionViewModel {

    //分段的名字
    public String name = "";
    //段开始的提示
    public String beginHint = "";
    //目标View
    public List<TargetViewModel> targets = new ArrayList<>();
    //段结束的提示
    public String endHint = "";
    //头部的高度
    public double headerHeight = 0;
    //尾部的高度
    public double footerHeight = 0;
    //完成状态
    public int status = 0;

    public String getBeginHint() {
        return beginHint;
    }

    public String getEndHint() {
        return endHint;
    }

    public double getFooterHeight() {
        return footerHeight;
    }

    public double getHeaderHeight() {
        return headerHeight;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this model.
     */
    public List<TargetViewModel> getTargets() {
        return targets;
    }

    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public void setFooterHeight(double footerHeight) {
        this.footerHeight = footerHeight;
    }

    public void setHeaderHeight(double headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the given list as is; passing null replaces the default empty list, and toString then
     * prints targets=null.
     */
    public void setTargets(List<TargetViewModel> targets) {
        this.targets = targets;
    }

    /**
     * Targets appear through the list's own toString. TargetViewModel does not override toString,
     * so each entry shows as class name and hash code.
     */
    @Override
    public String toString() {
        return "SectionViewModel{" +
                "name='" + name + '\'' +
                ", beginHint='" + beginHint + '\'' +
                ", targets=" + targets +
                ", endHint='" + endHint + '\'' +
                ", headerHeight=" + headerHeight +
                ", footerHeight=" + footerHeight +
                ", status=" + status +
                '}';
    }
}
