// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: one measurement's raw values and the
// figures computed from them (the SDK's body-composition algorithms are not had: ScaleMeasuredBean fills the BMI only).
package com.dravanex.scale.model;

import java.util.Date;

public class BleScaleData {
    private boolean hasMeasured;
    private double weight;
    private Date measureTime;
    private int resistance50;
    private int resistance500;
    private int trueResistance50;
    private int trueResistance500;
    private String mac;
    private int method;
    private int heartRate = -1;
    private double bmi, bodyfat, subfat, visfat, water, muscle, bone, bmr, bodyShape, protein, lbm, muscleMass, bodyAge,
            score, heartIndex;

    public double getWeight() {
        return weight;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public int getResistance50() {
        return resistance50;
    }

    public int getResistance500() {
        return resistance500;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public double getBmi() {
        return bmi;
    }

    public double getBodyfat() {
        return bodyfat;
    }

    public double getSubfat() {
        return subfat;
    }

    public double getVisfat() {
        return visfat;
    }

    public double getWater() {
        return water;
    }

    public double getMuscle() {
        return muscle;
    }

    public double getBone() {
        return bone;
    }

    public double getBmr() {
        return bmr;
    }

    public double getBodyShape() {
        return bodyShape;
    }

    public double getProtein() {
        return protein;
    }

    public double getLbm() {
        return lbm;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public double getBodyAge() {
        return bodyAge;
    }

    public double getScore() {
        return score;
    }

    public double getHeartIndex() {
        return heartIndex;
    }

    public void setHasMeasured(boolean hasMeasured) {
        this.hasMeasured = hasMeasured;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setMeasureTime(Date measureTime) {
        this.measureTime = measureTime;
    }

    public void setResistance50(int resistance50) {
        this.resistance50 = resistance50;
    }

    public void setResistance500(int resistance500) {
        this.resistance500 = resistance500;
    }

    public void setTrueResistance50(int trueResistance50) {
        this.trueResistance50 = trueResistance50;
    }

    public void setTrueResistance500(int trueResistance500) {
        this.trueResistance500 = trueResistance500;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

}
