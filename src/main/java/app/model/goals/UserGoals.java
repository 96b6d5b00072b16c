package app.model.goals;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p0_2;

/**
 * Realm model of one user's goals; every field starts at a default set in the constructor.
 */
public class UserGoals extends RealmObject implements p0_2 {

    public String userId;
    public double goalWeight;
    public double goalBodyFat;
    public double goalMuscle;
    public double goalWater;
    public double goalSleep;

    public double goalSteps;
    public double goalCalories;
    public double goalDistance;
    public double goalDuration;
    public double goalSpeed;
    public double goalRatio;
    public double goalPace;
    public double goalHeartRate;

    public double goalReps;
    public double goalSets;
    public double goalRest;

    public double goalHydration;
    public double goalFiber;
    public double goalProtein;
    public double goalCarbs;
    public double goalFat;

    public double goalStretch;
    public double goalCardio;
    public boolean goalReminderEnabled;
    public long lastSyncTime;

    public UserGoals() {
        // A proxy instance needs its Realm context injected before any accessor below is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the interface setters rather than the fields, so a subclass
        // overriding them gets the values. userId starts empty, not null.
        realmSet$userId("");
        // V, a8, K2, i0 and F1 set goalWeight, goalBodyFat, goalMuscle, goalWater and goalSleep.
        V(50);
        a8(30);
        K2(15);
        i0(10);
        F1(3);

        // g8 to i7 set goalSteps, goalCalories, goalDistance, goalDuration, goalSpeed, goalRatio,
        // goalPace and goalHeartRate in that order; goalDuration is 3 * 60 = 180.
        g8(50);
        p2(500);
        r7(40);
        J2(3 * 60);
        Aa(1.5);
        Q6(0.2);
        T7(8);
        i7(185);

        // k6, N0 and J1 set goalReps, goalSets and goalRest; goalRest is 5 * 60 = 300.
        k6(10);
        N0(15);
        J1(5 * 60);

        // v8, x2, e1, ha and Q9 set goalHydration, goalFiber, goalProtein, goalCarbs and goalFat.
        v8(20);
        x2(10);
        e1(6);
        ha(1.6);
        Q9(100);

        // t8 and T5 set goalStretch and goalCardio; reminders start on and lastSyncTime at 0.
        t8(5);
        T5(15);
        O2(true);
        I(0);
    }

    // Accessors required by the Realm proxy interface
    @Override
    public double A6() {
        return goalRest;
    }

    @Override
    public void Aa(double goalSpeed) {
        this.goalSpeed = goalSpeed;
    }

    @Override
    public double B2() {
        return goalCalories;
    }

    @Override
    public double B9() {
        return goalSleep;
    }

    @Override
    public void F1(double goalSleep) {
        this.goalSleep = goalSleep;
    }

    @Override
    public void I(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public double I0() {
        return goalCardio;
    }

    @Override
    public double I5() {
        return goalPace;
    }

    @Override
    public void J1(double goalRest) {
        this.goalRest = goalRest;
    }

    @Override
    public void J2(double goalDuration) {
        this.goalDuration = goalDuration;
    }

    @Override
    public double J5() {
        return goalBodyFat;
    }

    @Override
    public void K2(double goalMuscle) {
        this.goalMuscle = goalMuscle;
    }

    @Override
    public double L1() {
        return goalFiber;
    }

    @Override
    public void N0(double goalSets) {
        this.goalSets = goalSets;
    }

    @Override
    public void O2(boolean goalReminderEnabled) {
        this.goalReminderEnabled = goalReminderEnabled;
    }

    @Override
    public void Q6(double goalRatio) {
        this.goalRatio = goalRatio;
    }

    @Override
    public void Q9(double goalFat) {
        this.goalFat = goalFat;
    }

    @Override
    public double R1() {
        return goalSets;
    }

    @Override
    public double R2() {
        return goalReps;
    }

    @Override
    public double T4() {
        return goalSteps;
    }

    @Override
    public void T5(double goalCardio) {
        this.goalCardio = goalCardio;
    }

    @Override
    public void T7(double goalPace) {
        this.goalPace = goalPace;
    }

    @Override
    public void V(double goalWeight) {
        this.goalWeight = goalWeight;
    }

    @Override
    public double V5() {
        return goalRatio;
    }

    /**
     * Pairs with I, which sets lastSyncTime.
     */
    @Override
    public long W() {
        return lastSyncTime;
    }

    @Override
    public void a8(double goalBodyFat) {
        this.goalBodyFat = goalBodyFat;
    }

    @Override
    public double b1() {
        return goalStretch;
    }

    /**
     * The get* methods read through the interface getters, not the fields, so an overriding
     * subclass supplies the value.
     */
    public double getGoalFat() {
        return x7();
    }

    public double getGoalCarbs() {
        return l8();
    }

    public double getGoalProtein() {
        return k5();
    }

    @Override
    public void e1(double goalProtein) {
        this.goalProtein = goalProtein;
    }

    @Override
    public double e8() {
        return goalDistance;
    }

    public double getGoalHydration() {
        return j8();
    }

    public double getGoalRatio() {
        return V5();
    }

    @Override
    public void g8(double goalSteps) {
        this.goalSteps = goalSteps;
    }

    @Override
    public double ga() {
        return goalDuration;
    }

    public double getGoalReps() {
        return R2();
    }

    @Override
    public void ha(double goalCarbs) {
        this.goalCarbs = goalCarbs;
    }

    public double getGoalWeight() {
        return l0();
    }

    @Override
    public void i0(double goalWater) {
        this.goalWater = goalWater;
    }

    @Override
    public boolean i4() {
        return goalReminderEnabled;
    }

    @Override
    public void i7(double goalHeartRate) {
        this.goalHeartRate = goalHeartRate;
    }

    @Override
    public double i8() {
        return goalHeartRate;
    }

    public double getGoalDuration() {
        return ga();
    }

    @Override
    public double j8() {
        return goalHydration;
    }

    public double getGoalDistance() {
        return e8();
    }

    @Override
    public double k5() {
        return goalProtein;
    }

    @Override
    public void k6(double goalReps) {
        this.goalReps = goalReps;
    }

    public double getGoalRest() {
        return A6();
    }

    @Override
    public double l0() {
        return goalWeight;
    }

    @Override
    public double l8() {
        return goalCarbs;
    }

    public double getGoalBodyFat() {
        return J5();
    }

    public double getGoalCalories() {
        return B2();
    }

    public double getGoalFiber() {
        return L1();
    }

    public double getGoalWater() {
        return s();
    }

    @Override
    public double p1() {
        return goalSpeed;
    }

    @Override
    public void p2(double goalCalories) {
        this.goalCalories = goalCalories;
    }

    public boolean isGoalReminderEnabled() {
        return i4();
    }

    @Override
    public void r7(double goalDistance) {
        this.goalDistance = goalDistance;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public double s() {
        return goalWater;
    }

    @Override
    public double s4() {
        return goalMuscle;
    }

    @Override
    public void t8(double goalStretch) {
        this.goalStretch = goalStretch;
    }

    @Override
    public void v8(double goalHydration) {
        this.goalHydration = goalHydration;
    }

    @Override
    public void x2(double goalFiber) {
        this.goalFiber = goalFiber;
    }

    @Override
    public double x7() {
        return goalFat;
    }
}
