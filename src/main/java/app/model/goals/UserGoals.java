/*
 * Realm model holding one user's goal targets as public fields, with a default for every field set
 * in the constructor. The realmGet$ and realmSet$ methods implement the Realm proxy interface by
 * reading and writing those fields directly. A managed proxy subclass overrides them, so code that
 * goes through them, including the constructor and the plain getters, reaches the proxy's storage
 * instead. Only some fields have a plain getter, and the others are read through realmGet$ or the
 * field itself.
 */
package app.model.goals;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model_goals_UserGoalsRealmProxyInterface;

public class UserGoals extends RealmObject implements app_model_goals_UserGoalsRealmProxyInterface {

    /**
     * Defaults to an empty string rather than null.
     */
    public String userId;
    /**
     * Every goal below is a double, whole-number targets included, so fractional defaults such as
     * 1.5, 0.2 and 1.6 share the same type.
     */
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
    /**
     * The only boolean field, read through isGoalReminderEnabled.
     */
    public boolean goalReminderEnabled;
    /**
     * A long rather than a double, with no plain getter, only realmGet$lastSyncTime.
     */
    public long lastSyncTime;

    /**
     * Sets a default for each of the 26 fields through its setter rather than by direct
     * assignment.
     */
    public UserGoals() {
        // Setters called from a constructor dispatch to a subclass override, so a proxy gets its
        // object context here before the setters below use it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$userId("");
        // Integer literals here widen to double, so goalWeight starts as 50.0.
        realmSet$goalWeight(50);
        realmSet$goalBodyFat(30);
        realmSet$goalMuscle(15);
        realmSet$goalWater(10);
        realmSet$goalSleep(3);

        // goalDuration is 3 * 60 = 180.
        realmSet$goalSteps(50);
        realmSet$goalCalories(500);
        realmSet$goalDistance(40);
        realmSet$goalDuration(3 * 60);
        realmSet$goalSpeed(1.5);
        realmSet$goalRatio(0.2);
        realmSet$goalPace(8);
        realmSet$goalHeartRate(185);

        // goalRest is 5 * 60 = 300.
        realmSet$goalReps(10);
        realmSet$goalSets(15);
        realmSet$goalRest(5 * 60);

        realmSet$goalHydration(20);
        realmSet$goalFiber(10);
        realmSet$goalProtein(6);
        realmSet$goalCarbs(1.6);
        realmSet$goalFat(100);

        // Reminders start on and lastSyncTime at 0.
        realmSet$goalStretch(5);
        realmSet$goalCardio(15);
        realmSet$goalReminderEnabled(true);
        realmSet$lastSyncTime(0);
    }

    // Accessors required by the Realm proxy interface
    @Override
    public double realmGet$goalRest() {
        // Like every accessor here, it returns the field itself; on a proxy the override supplies
        // the stored value instead.
        return goalRest;
    }

    /**
     * There are no plain setters, so values change through these realmSet$ methods or the public
     * fields; the accessors are not grouped by field, and each one touches only its own field.
     */
    @Override
    public void realmSet$goalSpeed(double goalSpeed) {
        this.goalSpeed = goalSpeed;
    }

    @Override
    public double realmGet$goalCalories() {
        return goalCalories;
    }

    @Override
    public double realmGet$goalSleep() {
        return goalSleep;
    }

    @Override
    public void realmSet$goalSleep(double goalSleep) {
        this.goalSleep = goalSleep;
    }

    /**
     * Takes a long to match the field, unlike the double setters around it.
     */
    @Override
    public void realmSet$lastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public double realmGet$goalCardio() {
        return goalCardio;
    }

    @Override
    public double realmGet$goalPace() {
        return goalPace;
    }

    @Override
    public void realmSet$goalRest(double goalRest) {
        this.goalRest = goalRest;
    }

    @Override
    public void realmSet$goalDuration(double goalDuration) {
        this.goalDuration = goalDuration;
    }

    @Override
    public double realmGet$goalBodyFat() {
        return goalBodyFat;
    }

    @Override
    public void realmSet$goalMuscle(double goalMuscle) {
        this.goalMuscle = goalMuscle;
    }

    @Override
    public double realmGet$goalFiber() {
        return goalFiber;
    }

    @Override
    public void realmSet$goalSets(double goalSets) {
        this.goalSets = goalSets;
    }

    @Override
    public void realmSet$goalReminderEnabled(boolean goalReminderEnabled) {
        this.goalReminderEnabled = goalReminderEnabled;
    }

    @Override
    public void realmSet$goalRatio(double goalRatio) {
        this.goalRatio = goalRatio;
    }

    @Override
    public void realmSet$goalFat(double goalFat) {
        this.goalFat = goalFat;
    }

    @Override
    public double realmGet$goalSets() {
        return goalSets;
    }

    @Override
    public double realmGet$goalReps() {
        return goalReps;
    }

    @Override
    public double realmGet$goalSteps() {
        return goalSteps;
    }

    @Override
    public void realmSet$goalCardio(double goalCardio) {
        this.goalCardio = goalCardio;
    }

    @Override
    public void realmSet$goalPace(double goalPace) {
        this.goalPace = goalPace;
    }

    @Override
    public void realmSet$goalWeight(double goalWeight) {
        this.goalWeight = goalWeight;
    }

    @Override
    public double realmGet$goalRatio() {
        return goalRatio;
    }

    @Override
    public long realmGet$lastSyncTime() {
        return lastSyncTime;
    }

    @Override
    public void realmSet$goalBodyFat(double goalBodyFat) {
        this.goalBodyFat = goalBodyFat;
    }

    @Override
    public double realmGet$goalStretch() {
        return goalStretch;
    }

    /**
     * The plain getters call realmGet$ instead of reading the field, so they return stored values
     * on a managed proxy too.
     */
    public double getGoalFat() {
        return realmGet$goalFat();
    }

    /**
     * On a new unmanaged object this returns 1.6 until changed.
     */
    public double getGoalCarbs() {
        return realmGet$goalCarbs();
    }

    public double getGoalProtein() {
        return realmGet$goalProtein();
    }

    @Override
    public void realmSet$goalProtein(double goalProtein) {
        this.goalProtein = goalProtein;
    }

    @Override
    public double realmGet$goalDistance() {
        return goalDistance;
    }

    public double getGoalHydration() {
        return realmGet$goalHydration();
    }

    public double getGoalRatio() {
        return realmGet$goalRatio();
    }

    @Override
    public void realmSet$goalSteps(double goalSteps) {
        this.goalSteps = goalSteps;
    }

    @Override
    public double realmGet$goalDuration() {
        return goalDuration;
    }

    public double getGoalReps() {
        return realmGet$goalReps();
    }

    @Override
    public void realmSet$goalCarbs(double goalCarbs) {
        this.goalCarbs = goalCarbs;
    }

    /**
     * On a new unmanaged object this returns 50.0 until changed.
     */
    public double getGoalWeight() {
        return realmGet$goalWeight();
    }

    @Override
    public void realmSet$goalWater(double goalWater) {
        this.goalWater = goalWater;
    }

    @Override
    public boolean realmGet$goalReminderEnabled() {
        return goalReminderEnabled;
    }

    @Override
    public void realmSet$goalHeartRate(double goalHeartRate) {
        this.goalHeartRate = goalHeartRate;
    }

    @Override
    public double realmGet$goalHeartRate() {
        return goalHeartRate;
    }

    public double getGoalDuration() {
        return realmGet$goalDuration();
    }

    @Override
    public double realmGet$goalHydration() {
        return goalHydration;
    }

    public double getGoalDistance() {
        return realmGet$goalDistance();
    }

    @Override
    public double realmGet$goalProtein() {
        return goalProtein;
    }

    @Override
    public void realmSet$goalReps(double goalReps) {
        this.goalReps = goalReps;
    }

    public double getGoalRest() {
        return realmGet$goalRest();
    }

    @Override
    public double realmGet$goalWeight() {
        return goalWeight;
    }

    @Override
    public double realmGet$goalCarbs() {
        return goalCarbs;
    }

    public double getGoalBodyFat() {
        return realmGet$goalBodyFat();
    }

    public double getGoalCalories() {
        return realmGet$goalCalories();
    }

    public double getGoalFiber() {
        return realmGet$goalFiber();
    }

    public double getGoalWater() {
        return realmGet$goalWater();
    }

    @Override
    public double realmGet$goalSpeed() {
        return goalSpeed;
    }

    @Override
    public void realmSet$goalCalories(double goalCalories) {
        this.goalCalories = goalCalories;
    }

    /**
     * The boolean getter uses the is prefix and, like the others, goes through the proxy accessor.
     */
    public boolean isGoalReminderEnabled() {
        return realmGet$goalReminderEnabled();
    }

    @Override
    public void realmSet$goalDistance(double goalDistance) {
        this.goalDistance = goalDistance;
    }

    /**
     * Returns the field as stored, so it is an empty string by default and null only if set to
     * null.
     */
    @Override
    public String realmGet$userId() {
        return userId;
    }

    /**
     * Accepts any value, null included; nothing here checks it.
     */
    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public double realmGet$goalWater() {
        return goalWater;
    }

    @Override
    public double realmGet$goalMuscle() {
        return goalMuscle;
    }

    @Override
    public void realmSet$goalStretch(double goalStretch) {
        this.goalStretch = goalStretch;
    }

    @Override
    public void realmSet$goalHydration(double goalHydration) {
        this.goalHydration = goalHydration;
    }

    @Override
    public void realmSet$goalFiber(double goalFiber) {
        this.goalFiber = goalFiber;
    }

    @Override
    public double realmGet$goalFat() {
        return goalFat;
    }
}
