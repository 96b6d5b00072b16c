/*
 * The display-side counterpart of a section: name and hint strings, a list of TargetViewModel
 * rows, header and footer heights and a status, all mutable with no validation. A new instance has
 * empty strings, zero heights and status, and an empty list.
 */
package com.lanvonor.szxd.runModel.taskModels;

import java.util.ArrayList;
import java.util.List;

public class SectionViewModel {
    private String name = "", beginHint = "", endHint = "";
    private List<TargetViewModel> targets = new ArrayList<>();
    private double headerHeight = 0, footerHeight = 0;
    private int status = 0;

    public SectionViewModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginHint() {
        return beginHint;
    }

    public void setBeginHint(String beginHint) {
        this.beginHint = beginHint;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this model.
     * setTargets likewise keeps the caller's list rather than a copy, and accepts null.
     */
    public List<TargetViewModel> getTargets() {
        return targets;
    }

    public void setTargets(List<TargetViewModel> targets) {
        this.targets = targets;
    }

    public String getEndHint() {
        return endHint;
    }

    public void setEndHint(String endHint) {
        this.endHint = endHint;
    }

    public double getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(double headerHeight) {
        this.headerHeight = headerHeight;
    }

    public double getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(double footerHeight) {
        this.footerHeight = footerHeight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * targets is printed through List.toString, which calls each element's toString;
     * TargetViewModel does not override it, so rows appear as a class name and hash.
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
