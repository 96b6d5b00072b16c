/*
 * Holds one persisted user profile record for the Realm database: a flat set of public fields with
 * string fields such as userId, token and email, body measurements, on/off switches, and several
 * numbered series of doubles. The constructor first lets a Realm proxy attach its object context,
 * then gives each field a starting value through the realmSet$ methods. Each realmGet$/realmSet$
 * pair here only returns or assigns its own field; when Realm manages an instance, a generated
 * proxy subclass overrides these pairs to reach the stored record instead. The public get/set/is
 * wrappers and the run-setting aliases at the end all go through those same pairs, so every name
 * shares one piece of state.
 */
package app.profile;

import io.realm.RealmObject;
import io.realm.app_profile_UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserProfile extends RealmObject implements app_profile_UserProfileRealmProxyInterface {
    /**
     * The fields are public, but on an instance Realm manages, only the proxy's
     * realmGet$/realmSet$ overrides reach the stored values. Read and write through the accessors
     * rather than through these fields, or a managed profile will show the bare Java field instead
     * of the record.
     */
    public String distanceStyle;
    /**
     * The duration series from duration1 to duration22 is spread through this list, not declared
     * in order. Each member has its own realmGet$/realmSet$ pair, and some also have a
     * getDurationN wrapper further down.
     */
    public double duration8;
    public double threshold13;
    public int option4;
    /**
     * An int holding the same value the run-setting alias getVoiceBroadcastDistance returns.
     * Writing either name changes the other, because both go through realmSet$distancePerCycle.
     */
    public int distancePerCycle;
    public double duration9;
    public double threshold14;
    public int option5;
    /**
     * textValue1 to textValue12 are plain Strings with no wrapper methods; only their
     * realmGet$/realmSet$ pairs reach them.
     */
    public String textValue5;
    public double duration10;
    public double threshold15;
    /**
     * result1 to result46 are 46 doubles that no method in this class computes. Whatever fills
     * them must do so through realmSet$, so after construction they stay at 0.0 until something
     * does.
     */
    public double result22;
    public double parameter1;
    public double duration11;
    public double threshold16;
    public double result23;
    public int speedUnit;
    public double duration12;
    public double threshold17;
    public double result24;
    /**
     * distanceGoal is a double but durationGoal is an int. A fractional duration goal such as 30.5
     * cannot be stored; realmSet$durationGoal takes only whole values.
     */
    public double distanceGoal;
    public double duration13;
    public double limit1;
    public double result25;
    public int durationGoal;
    public double duration14;
    public double limit2;
    public double result26;
    public int option1;
    public double duration15;
    public double limit3;
    public double result27;
    public double parameter2;
    public double duration16;
    public double limit4;
    public double result28;
    public String textValue6;
    public double duration17;
    public double limit5;
    public double result29;
    public String textValue7;
    public double duration18;
    public double limit6;
    public double result30;
    public String textValue8;
    public double duration19;
    public double limit7;
    public double result31;
    public String textValue9;
    public double duration20;
    public double limit8;
    public double result32;
    public String textValue10;
    public double duration21;
    public double limit9;
    public double result33;
    /**
     * Read by isHrmRequiredAtStart through realmGet$, so that check sees the stored value on a
     * managed instance rather than the bare field.
     */
    public boolean hrmRequiredAtStart;
    public double duration22;
    public double limit10;
    public double result34;
    public boolean showHrSensorDialog;
    public double heartRate1;
    public double limit11;
    public double result35;
    public boolean poolBased;
    public double heartRate2;
    public double limit12;
    public double result36;
    public boolean loggedIn;
    public double heartRate3;
    public double limit13;
    public double result37;
    public int userType;
    public double heartRate4;
    public double limit14;
    public double result38;
    /**
     * Wrapped by getDisplayView and setDisplayView. Both delegate to the realmGet$/realmSet$ pair,
     * so all four names address the same value.
     */
    public int displayView;
    public double heartRate5;
    public double limit15;
    public double result39;
    public boolean hrEnabled;
    public double heartRate6;
    public double limit16;
    public double result40;
    public boolean speedCadenceEnabled;
    public double heartRate7;
    public double limit17;
    public double result41;
    public int deviceType;
    public double heartRate8;
    public double coefficient1;
    public double result42;
    /**
     * setHeight writes this field through realmSet$height and changes nothing else. The bmi field
     * is not recalculated when height changes.
     */
    public double height;
    public double heartRate9;
    public double coefficient2;
    public double result43;
    public double weight;
    public double heartRate10;
    public double coefficient3;
    public double result44;
    /**
     * Stored on its own, not derived. Neither setHeight nor setWeight touches it, so it keeps its
     * starting value until realmSet$bmi is called directly.
     */
    public double bmi;
    public double heartRate11;
    public double coefficient4;
    public double result45;
    public double heartRate12;
    public double coefficient5;
    public double result46;
    /**
     * featureEnabled1 to featureEnabled4 have both setFeatureEnabledN and isFeatureEnabledN
     * wrappers, and the run-setting aliases at the end map names onto featureEnabled1 to
     * featureEnabled5.
     */
    public boolean featureEnabled1;
    public double heartRate13;
    public double coefficient6;
    /**
     * The only long field in the class. The time-like creationDate and timeOfDaySeconds are
     * doubles, so values cannot be copied between them without a cast.
     */
    public long timestamp;
    public boolean featureEnabled2;
    public double heartRate14;
    public double coefficient7;
    public int option6;
    public boolean featureEnabled3;
    public double heartRate15;
    public String textValue12;
    public boolean featureEnabled7;
    public boolean featureEnabled4;
    public double heartRate16;
    public double result1;
    public int option7;
    /**
     * Reached through getUserId as well as its realmGet$/realmSet$ pair. There is no setUserId
     * wrapper, so writes must use realmSet$userId.
     */
    public String userId;
    public double heartRate17;
    public double result2;
    public double timeOfDaySeconds;
    public String token;
    public double parameter3;
    public double heartRate18;
    public int option3;
    public int option8;
    public String email;
    public double parameter4;
    public double heartRate19;
    public double result3;
    /**
     * Kept exactly as the String passed to realmSet$password. This class does not transform or
     * check it on the way in or out.
     */
    public String password;
    public double parameter5;
    public double heartRate20;
    public double result4;
    public String userName;
    public int option2;
    public double heartRate21;
    public double result5;
    public String sex;
    public double parameter6;
    public double heartRate22;
    public double result6;
    /**
     * A String, not a date type. Because the constructor starts it as "0" rather than empty, an
     * isEmpty test on a new profile returns false; compare against "0" to detect an unset value.
     */
    public String dateOfBirth;
    public double parameter7;
    public double heartRate23;
    public double result7;
    /**
     * An int kept separately from dateOfBirth. Nothing in this class recalculates one from the
     * other, so they can disagree if only one is written.
     */
    public int age;
    public String textValue11;
    public double heartRate24;
    public double result8;
    public String brief;
    public double parameter8;
    public double heartRate25;
    public double result9;
    public String dayProject;
    public double parameter9;
    public double threshold1;
    public double result10;
    public String syncToken;
    public boolean featureEnabled5;
    public double threshold2;
    public double result11;
    public String textValue1;
    public double parameter10;
    public double threshold3;
    public double result12;
    /**
     * A separate field from weight, with its own accessor pair. On a new profile bodyWeight is 0.0
     * while weight is 60.0, so reading the wrong one gives a different number.
     */
    public double bodyWeight;
    public boolean featureEnabled6;
    public double threshold4;
    public double result13;
    public String lastComment;
    public double parameter11;
    public double threshold5;
    public double result14;
    public String avatar;
    public double duration1;
    public double threshold6;
    public double result15;
    public int status;
    public double duration2;
    public double threshold7;
    public double result16;
    /**
     * A double, unlike the long timestamp field. It starts at 0.0 and has no wrapper beyond its
     * realmGet$/realmSet$ pair.
     */
    public double creationDate;
    public double duration3;
    public double threshold8;
    public double result17;
    public int defaultScreen;
    public double duration4;
    public double threshold9;
    public double result18;
    public String textValue2;
    public double duration5;
    public double threshold10;
    public double result19;
    public String textValue3;
    public double duration6;
    public double threshold11;
    public double result20;
    public String textValue4;
    public double duration7;
    public double threshold12;
    public double result21;

    /**
     * Runs for plain instances and for Realm proxy subclasses alike. Assigning defaults through
     * the realmSet$ calls rather than to the fields directly means a proxy's overriding setters
     * receive these values too.
     */
    public UserProfile() {
        // On a proxy, the object context must be injected before the realmSet$ calls below,
        // because those calls dispatch to the proxy's overrides. On a plain instance this test is
        // false and the setters just assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Default values of a new profile
        realmSet$featureEnabled1(true);
        // featureEnabled1 to featureEnabled4 all start true. So on a new profile the four
        // broadcast switches returned by the run-setting aliases report on, while
        // getAutoPauseEnabled (featureEnabled5) reports off.
        realmSet$featureEnabled2(true);
        realmSet$featureEnabled3(true);
        realmSet$featureEnabled4(true);
        // The identity and text fields from here on start as empty strings, so no String field is
        // null on a new object until a setter stores null.
        realmSet$userId("");
        realmSet$token("");
        realmSet$email("");
        realmSet$password("");
        realmSet$userName("");
        realmSet$sex("");
        // The only String default that is not empty. This is why an unset date of birth reads back
        // as "0".
        realmSet$dateOfBirth("0");
        realmSet$age(0);
        realmSet$brief("");
        realmSet$dayProject("");
        realmSet$syncToken("");
        realmSet$textValue1("");
        realmSet$bodyWeight(0.0);
        realmSet$lastComment("");
        realmSet$avatar("");
        realmSet$status(0);
        realmSet$creationDate(0.0);
        // defaultScreen starts at 8, not 0, unlike the other int codes set nearby.
        realmSet$defaultScreen(8);
        realmSet$textValue2("");
        realmSet$textValue3("");
        realmSet$textValue4("");
        realmSet$distanceStyle("");
        // distancePerCycle starts at 0, so getVoiceBroadcastDistance returns 0 on a new profile
        // until setVoiceBroadcastDistance stores a value.
        realmSet$distancePerCycle(0);
        realmSet$textValue5("");
        realmSet$parameter1(0.0);
        realmSet$speedUnit(0);
        realmSet$distanceGoal(0.0);
        // durationGoal and option1 are ints starting at 0, while distanceGoal just above starts at
        // 0.0 as a double.
        realmSet$durationGoal(0);
        realmSet$option1(0);
        realmSet$parameter2(0.0);
        realmSet$textValue6("");
        realmSet$textValue7("");
        realmSet$textValue8("");
        realmSet$textValue9("");
        realmSet$textValue10("");
        // hrmRequiredAtStart, showHrSensorDialog and poolBased all start false, so
        // isHrmRequiredAtStart returns false on a new profile.
        realmSet$hrmRequiredAtStart(false);
        realmSet$showHrSensorDialog(false);
        realmSet$poolBased(false);
        // loggedIn starts true, so a freshly built profile reports true before any sign-in result
        // has been stored.
        realmSet$loggedIn(true);
        // userType starts at 3 and displayView at 200. getDisplayView on a new profile therefore
        // returns 200.
        realmSet$userType(3);
        realmSet$displayView(200);
        // hrEnabled and speedCadenceEnabled start false, so isHrEnabled and isSpeedCadenceEnabled
        // both return false until set.
        realmSet$hrEnabled(false);
        realmSet$speedCadenceEnabled(false);
        realmSet$deviceType(0);
        // height 170.0, weight 60.0 and bmi 22.0 are independent starting values. Later calls to
        // setHeight or setWeight leave bmi at 22.0.
        realmSet$height(170.0);
        realmSet$weight(60.0);
        realmSet$bmi(22.0);
        // Among the parameter fields, only parameter3 (0.12), parameter4 (0.35), parameter5
        // (1870.0) and parameter8 (2.2) start non-zero. parameter1, 2, 6, 7, 9, 10 and 11 start at
        // 0.0.
        realmSet$parameter3(0.12);
        realmSet$parameter4(0.35);
        realmSet$parameter5(1870.0);
        realmSet$option2(0);
        realmSet$parameter6(0.0);
        realmSet$parameter7(0.0);
        realmSet$textValue11("");
        realmSet$parameter8(2.2);
        realmSet$parameter9(0.0);
        // featureEnabled5 and featureEnabled6 start false. With featureEnabled7 set later, these
        // are the three switches that start off.
        realmSet$featureEnabled5(false);
        realmSet$parameter10(0.0);
        realmSet$featureEnabled6(false);
        realmSet$parameter11(0.0);
        // The duration series does not fall steadily. It goes 1200.0, 720.0, 720.0, then 160.0 for
        // duration4 before rising to 270.0 for duration5, and ends at 21.0 for duration22. Do not
        // assume adjacent members are ordered.
        realmSet$duration1(1200.0);
        realmSet$duration2(720.0);
        realmSet$duration3(720.0);
        realmSet$duration4(160.0);
        realmSet$duration5(270.0);
        realmSet$duration6(90.0);
        realmSet$duration7(360.0);
        realmSet$duration8(480.0);
        realmSet$duration9(540.0);
        realmSet$duration10(420.0);
        realmSet$duration11(600.0);
        realmSet$duration12(480.0);
        realmSet$duration13(420.0);
        realmSet$duration14(270.0);
        realmSet$duration15(360.0);
        realmSet$duration16(210.0);
        realmSet$duration17(270.0);
        realmSet$duration18(240.0);
        realmSet$duration19(210.0);
        realmSet$duration20(100.0);
        realmSet$duration21(45.0);
        realmSet$duration22(21.0);
        // heartRate starts mostly falling from 200.0 (heartRate1) to 45.0 (heartRate25), with
        // repeats and a rise: heartRate2 to heartRate5 are 190.0 and heartRate6 and heartRate7 go
        // back up to 200.0.
        realmSet$heartRate1(200.0);
        realmSet$heartRate2(190.0);
        realmSet$heartRate3(190.0);
        realmSet$heartRate4(190.0);
        realmSet$heartRate5(190.0);
        realmSet$heartRate6(200.0);
        realmSet$heartRate7(200.0);
        realmSet$heartRate8(180.0);
        realmSet$heartRate9(160.0);
        realmSet$heartRate10(140.0);
        realmSet$heartRate11(120.0);
        realmSet$heartRate12(160.0);
        realmSet$heartRate13(140.0);
        realmSet$heartRate14(140.0);
        realmSet$heartRate15(120.0);
        realmSet$heartRate16(120.0);
        realmSet$heartRate17(110.0);
        realmSet$heartRate18(110.0);
        realmSet$heartRate19(100.0);
        realmSet$heartRate20(100.0);
        realmSet$heartRate21(90.0);
        realmSet$heartRate22(90.0);
        realmSet$heartRate23(65.0);
        realmSet$heartRate24(65.0);
        realmSet$heartRate25(45.0);
        // threshold1 to threshold17 start between 100.0 and 250.0 but are not ordered: threshold3
        // returns to 100.0 after threshold2 is 160.0. getThreshold2 on a new profile returns
        // 160.0.
        realmSet$threshold1(100.0);
        realmSet$threshold2(160.0);
        realmSet$threshold3(100.0);
        realmSet$threshold4(180.0);
        realmSet$threshold5(130.0);
        realmSet$threshold6(180.0);
        realmSet$threshold7(150.0);
        realmSet$threshold8(180.0);
        realmSet$threshold9(180.0);
        realmSet$threshold10(180.0);
        realmSet$threshold11(180.0);
        realmSet$threshold12(200.0);
        realmSet$threshold13(200.0);
        realmSet$threshold14(200.0);
        realmSet$threshold15(220.0);
        realmSet$threshold16(220.0);
        realmSet$threshold17(250.0);
        // limit1 to limit17 alternate rather than climb: limit1 100.0, limit2 60.0, limit3 120.0,
        // limit4 70.0, up to limit17 at 200.0.
        realmSet$limit1(100.0);
        realmSet$limit2(60.0);
        realmSet$limit3(120.0);
        realmSet$limit4(70.0);
        realmSet$limit5(100.0);
        realmSet$limit6(80.0);
        realmSet$limit7(100.0);
        realmSet$limit8(80.0);
        realmSet$limit9(110.0);
        realmSet$limit10(90.0);
        realmSet$limit11(120.0);
        realmSet$limit12(100.0);
        realmSet$limit13(120.0);
        realmSet$limit14(130.0);
        realmSet$limit15(140.0);
        realmSet$limit16(150.0);
        realmSet$limit17(200.0);
        // Only coefficient2 (0.95), coefficient3 (40.0) and coefficient6 (40.0) start non-zero;
        // the other four coefficients start at 0.0.
        realmSet$coefficient1(0.0);
        realmSet$coefficient2(0.95);
        realmSet$coefficient3(40.0);
        realmSet$coefficient4(0.0);
        realmSet$coefficient5(0.0);
        realmSet$coefficient6(40.0);
        realmSet$coefficient7(0.0);
        realmSet$textValue12("");
        // All 46 result fields start at 0.0, with option3, option4 and option5 set between them.
        // getResult23 on a new profile therefore returns 0.0.
        realmSet$result1(0.0);
        realmSet$result2(0.0);
        realmSet$option3(0);
        realmSet$result3(0.0);
        realmSet$result4(0.0);
        realmSet$result5(0.0);
        realmSet$result6(0.0);
        realmSet$result7(0.0);
        realmSet$result8(0.0);
        realmSet$result9(0.0);
        realmSet$result10(0.0);
        realmSet$result11(0.0);
        realmSet$result12(0.0);
        realmSet$result13(0.0);
        realmSet$result14(0.0);
        realmSet$result15(0.0);
        realmSet$result16(0.0);
        realmSet$result17(0.0);
        realmSet$result18(0.0);
        realmSet$result19(0.0);
        realmSet$result20(0.0);
        realmSet$result21(0.0);
        realmSet$option4(0);
        realmSet$option5(0);
        realmSet$result22(0.0);
        realmSet$result23(0.0);
        realmSet$result24(0.0);
        realmSet$result25(0.0);
        realmSet$result26(0.0);
        realmSet$result27(0.0);
        realmSet$result28(0.0);
        realmSet$result29(0.0);
        realmSet$result30(0.0);
        realmSet$result31(0.0);
        realmSet$result32(0.0);
        realmSet$result33(0.0);
        realmSet$result34(0.0);
        realmSet$result35(0.0);
        realmSet$result36(0.0);
        realmSet$result37(0.0);
        realmSet$result38(0.0);
        realmSet$result39(0.0);
        realmSet$result40(0.0);
        realmSet$result41(0.0);
        realmSet$result42(0.0);
        realmSet$result43(0.0);
        realmSet$result44(0.0);
        realmSet$result45(0.0);
        realmSet$result46(0.0);
        // timestamp needs the long literal 0L because the field is a long, unlike the double
        // fields set around it.
        realmSet$timestamp(0L);
        realmSet$option6(0);
        realmSet$featureEnabled7(false);
        realmSet$option7(0);
        // timeOfDaySeconds is the only double here with a non-zero start among the final group,
        // 28800.0; option6, option7 and option8 all start at 0.
        realmSet$timeOfDaySeconds(28800.0);
        realmSet$option8(0);
    }

    /**
     * The plain implementation just returns the field. A managed proxy overrides it to read the
     * stored value, which is why the wrappers below call these methods rather than reading fields.
     */
    @Override
    public double realmGet$distanceGoal() {
        return distanceGoal;
    }

    @Override
    public double realmGet$duration12() {
        return duration12;
    }

    /**
     * Stores whatever reference it is given, null included. After a null is stored,
     * realmGet$textValue7 returns null rather than the empty string set by the constructor.
     */
    @Override
    public void realmSet$textValue7(String textValue7) {
        this.textValue7 = textValue7;
    }

    @Override
    public void realmSet$heartRate12(double heartRate12) {
        this.heartRate12 = heartRate12;
    }

    @Override
    public void realmSet$duration10(double duration10) {
        this.duration10 = duration10;
    }

    @Override
    public double realmGet$heartRate21() {
        return heartRate21;
    }

    @Override
    public void realmSet$result5(double result5) {
        this.result5 = result5;
    }

    @Override
    public double realmGet$parameter11() {
        return parameter11;
    }

    @Override
    public double realmGet$threshold7() {
        return threshold7;
    }

    /**
     * Delegates to realmSet$featureEnabled4 so a proxy override receives the write.
     * setCircleBroadcastSwitch at the end of the class comes through here as well.
     */
    public void setFeatureEnabled4(boolean enabled) {
        realmSet$featureEnabled4(enabled);
    }

    /**
     * Assigns the String as given; no length or format check happens in this class.
     */
    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$limit12(double limit12) {
        this.limit12 = limit12;
    }

    @Override
    public void realmSet$threshold8(double threshold8) {
        this.threshold8 = threshold8;
    }

    @Override
    public double realmGet$heartRate22() {
        return heartRate22;
    }

    /**
     * Stores the value as given. A new profile holds "" here until this is called.
     */
    @Override
    public void realmSet$syncToken(String syncToken) {
        this.syncToken = syncToken;
    }

    @Override
    public double realmGet$duration14() {
        return duration14;
    }

    @Override
    public void realmSet$result39(double result39) {
        this.result39 = result39;
    }

    @Override
    public double realmGet$heartRate6() {
        return heartRate6;
    }

    /**
     * Delegates to realmSet$featureEnabled1. setDistanceBroadcastSwitch reaches the same field
     * through this method, so the two names always write one value.
     */
    public void setFeatureEnabled1(boolean enabled) {
        realmSet$featureEnabled1(enabled);
    }

    @Override
    public void realmSet$heartRate9(double heartRate9) {
        this.heartRate9 = heartRate9;
    }

    @Override
    public void realmSet$coefficient5(double coefficient5) {
        this.coefficient5 = coefficient5;
    }

    @Override
    public double realmGet$result30() {
        return result30;
    }

    @Override
    public void realmSet$limit2(double limit2) {
        this.limit2 = limit2;
    }

    @Override
    public void realmSet$heartRate1(double heartRate1) {
        this.heartRate1 = heartRate1;
    }

    @Override
    public void realmSet$threshold7(double threshold7) {
        this.threshold7 = threshold7;
    }

    @Override
    public double realmGet$limit14() {
        return limit14;
    }

    /**
     * Backs isHrmRequiredAtStart. The proxy override of this method, not the field, is what a
     * managed instance answers with.
     */
    @Override
    public boolean realmGet$hrmRequiredAtStart() {
        return hrmRequiredAtStart;
    }

    @Override
    public double realmGet$result37() {
        return result37;
    }

    /**
     * Delegates to realmSet$featureEnabled2. setDurationBroadcastSwitch at the end calls this
     * method, so both names write the same switch.
     */
    public void setFeatureEnabled2(boolean enabled) {
        realmSet$featureEnabled2(enabled);
    }

    @Override
    public void realmSet$textValue4(String textValue4) {
        this.textValue4 = textValue4;
    }

    @Override
    public void realmSet$parameter11(double parameter11) {
        this.parameter11 = parameter11;
    }

    @Override
    public double realmGet$result4() {
        return result4;
    }

    @Override
    public double realmGet$heartRate18() {
        return heartRate18;
    }

    /**
     * Only assigns the flag. No other field changes when poolBased is set.
     */
    @Override
    public void realmSet$poolBased(boolean poolBased) {
        this.poolBased = poolBased;
    }

    @Override
    public void realmSet$hrmRequiredAtStart(boolean hrmRequiredAtStart) {
        this.hrmRequiredAtStart = hrmRequiredAtStart;
    }

    @Override
    public double realmGet$duration16() {
        return duration16;
    }

    @Override
    public String realmGet$dayProject() {
        return dayProject;
    }

    /**
     * Delegates to realmSet$featureEnabled3. setGoalRunBroadcastSwitch calls through here, so both
     * names write one switch.
     */
    public void setFeatureEnabled3(boolean enabled) {
        realmSet$featureEnabled3(enabled);
    }

    @Override
    public void realmSet$heartRate7(double heartRate7) {
        this.heartRate7 = heartRate7;
    }

    @Override
    public void realmSet$result23(double result23) {
        this.result23 = result23;
    }

    @Override
    public void realmSet$threshold14(double threshold14) {
        this.threshold14 = threshold14;
    }

    @Override
    public void realmSet$duration13(double duration13) {
        this.duration13 = duration13;
    }

    @Override
    public double realmGet$limit3() {
        return limit3;
    }

    @Override
    public double realmGet$result34() {
        return result34;
    }

    /**
     * Writes only height, through realmSet$height. For example, setHeight(182.0) leaves weight at
     * its value and bmi at its value, whatever they were before.
     */
    public void setHeight(double height) {
        realmSet$height(height);
    }

    @Override
    public int realmGet$option6() {
        return option6;
    }

    @Override
    public double realmGet$heartRate8() {
        return heartRate8;
    }

    @Override
    public double realmGet$heartRate2() {
        return heartRate2;
    }

    @Override
    public void realmSet$result16(double result16) {
        this.result16 = result16;
    }

    @Override
    public double realmGet$duration21() {
        return duration21;
    }

    /**
     * Writes only weight. For example, setWeight(75.0) makes getWeight return 75.0 but leaves bmi
     * and bodyWeight untouched.
     */
    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    @Override
    public String realmGet$textValue4() {
        return textValue4;
    }

    @Override
    public double realmGet$result26() {
        return result26;
    }

    @Override
    public void realmSet$threshold10(double threshold10) {
        this.threshold10 = threshold10;
    }

    @Override
    public double realmGet$result22() {
        return result22;
    }

    @Override
    public double realmGet$parameter7() {
        return parameter7;
    }

    @Override
    public boolean realmGet$featureEnabled6() {
        return featureEnabled6;
    }

    @Override
    public void realmSet$result1(double result1) {
        this.result1 = result1;
    }

    @Override
    public void realmSet$parameter9(double parameter9) {
        this.parameter9 = parameter9;
    }

    @Override
    public void realmSet$duration6(double duration6) {
        this.duration6 = duration6;
    }

    /**
     * Returns the double as stored. A new profile gives 28800.0 here.
     */
    @Override
    public double realmGet$timeOfDaySeconds() {
        return timeOfDaySeconds;
    }

    @Override
    public boolean realmGet$poolBased() {
        return poolBased;
    }

    @Override
    public int realmGet$displayView() {
        return displayView;
    }

    @Override
    public void realmSet$parameter10(double parameter10) {
        this.parameter10 = parameter10;
    }

    /**
     * Backs setDisplayView. A proxy override of this method is what persists the value on a
     * managed instance.
     */
    @Override
    public void realmSet$displayView(int displayView) {
        this.displayView = displayView;
    }

    @Override
    public void realmSet$result15(double result15) {
        this.result15 = result15;
    }

    @Override
    public double realmGet$duration17() {
        return duration17;
    }

    @Override
    public void realmSet$parameter8(double parameter8) {
        this.parameter8 = parameter8;
    }

    @Override
    public double realmGet$parameter6() {
        return parameter6;
    }

    /**
     * Takes a long, so a double time value must be cast before it can be stored here.
     */
    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$limit8(double limit8) {
        this.limit8 = limit8;
    }

    @Override
    public void realmSet$heartRate23(double heartRate23) {
        this.heartRate23 = heartRate23;
    }

    @Override
    public void realmSet$result24(double result24) {
        this.result24 = result24;
    }

    @Override
    public boolean realmGet$speedCadenceEnabled() {
        return speedCadenceEnabled;
    }

    @Override
    public String realmGet$textValue5() {
        return textValue5;
    }

    @Override
    public double realmGet$duration19() {
        return duration19;
    }

    @Override
    public void realmSet$duration3(double duration3) {
        this.duration3 = duration3;
    }

    /**
     * featureEnabled7 has no isFeatureEnabled7 wrapper or run-setting alias; this getter and its
     * setter are the only way to reach it.
     */
    @Override
    public boolean realmGet$featureEnabled7() {
        return featureEnabled7;
    }

    @Override
    public double realmGet$limit13() {
        return limit13;
    }

    @Override
    public void realmSet$heartRate10(double heartRate10) {
        this.heartRate10 = heartRate10;
    }

    @Override
    public void realmSet$featureEnabled3(boolean featureEnabled3) {
        this.featureEnabled3 = featureEnabled3;
    }

    @Override
    public void realmSet$parameter4(double parameter4) {
        this.parameter4 = parameter4;
    }

    @Override
    public double realmGet$result14() {
        return result14;
    }

    @Override
    public double realmGet$result38() {
        return result38;
    }

    @Override
    public void realmSet$result35(double result35) {
        this.result35 = result35;
    }

    @Override
    public void realmSet$textValue11(String textValue11) {
        this.textValue11 = textValue11;
    }

    /**
     * Returns bodyWeight, not weight; on a new profile this is 0.0 while realmGet$weight is 60.0.
     */
    @Override
    public double realmGet$bodyWeight() {
        return bodyWeight;
    }

    @Override
    public double realmGet$result6() {
        return result6;
    }

    @Override
    public void realmSet$result33(double result33) {
        this.result33 = result33;
    }

    @Override
    public String realmGet$lastComment() {
        return lastComment;
    }

    @Override
    public double realmGet$result25() {
        return result25;
    }

    @Override
    public int realmGet$defaultScreen() {
        return defaultScreen;
    }

    @Override
    public void realmSet$lastComment(String lastComment) {
        this.lastComment = lastComment;
    }

    @Override
    public String realmGet$textValue7() {
        return textValue7;
    }

    @Override
    public double realmGet$result39() {
        return result39;
    }

    @Override
    public int realmGet$userType() {
        return userType;
    }

    @Override
    public double realmGet$threshold4() {
        return threshold4;
    }

    @Override
    public double realmGet$duration22() {
        return duration22;
    }

    @Override
    public void realmSet$coefficient3(double coefficient3) {
        this.coefficient3 = coefficient3;
    }

    @Override
    public String realmGet$textValue8() {
        return textValue8;
    }

    /**
     * Accepts any double, including negative values or values past 86400.0; nothing here limits
     * the range.
     */
    @Override
    public void realmSet$timeOfDaySeconds(double timeOfDaySeconds) {
        this.timeOfDaySeconds = timeOfDaySeconds;
    }

    @Override
    public double realmGet$duration11() {
        return duration11;
    }

    @Override
    public void realmSet$limit7(double limit7) {
        this.limit7 = limit7;
    }

    @Override
    public void realmSet$heartRate13(double heartRate13) {
        this.heartRate13 = heartRate13;
    }

    @Override
    public void realmSet$duration2(double duration2) {
        this.duration2 = duration2;
    }

    @Override
    public int realmGet$option2() {
        return option2;
    }

    @Override
    public double realmGet$result45() {
        return result45;
    }

    @Override
    public double realmGet$heartRate14() {
        return heartRate14;
    }

    @Override
    public double realmGet$limit1() {
        return limit1;
    }

    @Override
    public double realmGet$limit5() {
        return limit5;
    }

    @Override
    public double realmGet$heartRate13() {
        return heartRate13;
    }

    @Override
    public double realmGet$result23() {
        return result23;
    }

    @Override
    public boolean realmGet$showHrSensorDialog() {
        return showHrSensorDialog;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$option3(int option3) {
        this.option3 = option3;
    }

    @Override
    public double realmGet$result27() {
        return result27;
    }

    @Override
    public double realmGet$threshold14() {
        return threshold14;
    }

    @Override
    public double realmGet$threshold16() {
        return threshold16;
    }

    @Override
    public String realmGet$textValue9() {
        return textValue9;
    }

    @Override
    public double realmGet$heartRate4() {
        return heartRate4;
    }

    @Override
    public double realmGet$result35() {
        return result35;
    }

    @Override
    public void realmSet$parameter2(double parameter2) {
        this.parameter2 = parameter2;
    }

    @Override
    public void realmSet$duration17(double duration17) {
        this.duration17 = duration17;
    }

    @Override
    public double realmGet$parameter9() {
        return parameter9;
    }

    @Override
    public void realmSet$result32(double result32) {
        this.result32 = result32;
    }

    @Override
    public void realmSet$result2(double result2) {
        this.result2 = result2;
    }

    @Override
    public double realmGet$coefficient1() {
        return coefficient1;
    }

    @Override
    public void realmSet$result34(double result34) {
        this.result34 = result34;
    }

    @Override
    public double realmGet$parameter4() {
        return parameter4;
    }

    @Override
    public double realmGet$result40() {
        return result40;
    }

    @Override
    public int realmGet$option1() {
        return option1;
    }

    @Override
    public String realmGet$textValue2() {
        return textValue2;
    }

    @Override
    public double realmGet$result1() {
        return result1;
    }

    @Override
    public double realmGet$result7() {
        return result7;
    }

    @Override
    public double realmGet$threshold11() {
        return threshold11;
    }

    @Override
    public double realmGet$result16() {
        return result16;
    }

    @Override
    public double realmGet$coefficient6() {
        return coefficient6;
    }

    @Override
    public void realmSet$threshold4(double threshold4) {
        this.threshold4 = threshold4;
    }

    @Override
    public void realmSet$featureEnabled6(boolean featureEnabled6) {
        this.featureEnabled6 = featureEnabled6;
    }

    @Override
    public void realmSet$option7(int option7) {
        this.option7 = option7;
    }

    @Override
    public double realmGet$heartRate5() {
        return heartRate5;
    }

    @Override
    public void realmSet$duration11(double duration11) {
        this.duration11 = duration11;
    }

    @Override
    public void realmSet$limit4(double limit4) {
        this.limit4 = limit4;
    }

    @Override
    public void realmSet$duration18(double duration18) {
        this.duration18 = duration18;
    }

    @Override
    public void realmSet$heartRate3(double heartRate3) {
        this.heartRate3 = heartRate3;
    }

    @Override
    public void realmSet$result8(double result8) {
        this.result8 = result8;
    }

    @Override
    public void realmSet$result9(double result9) {
        this.result9 = result9;
    }

    @Override
    public void realmSet$result38(double result38) {
        this.result38 = result38;
    }

    /**
     * Stores the name as given, with no trimming or check.
     */
    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$showHrSensorDialog(boolean showHrSensorDialog) {
        this.showHrSensorDialog = showHrSensorDialog;
    }

    @Override
    public void realmSet$heartRate16(double heartRate16) {
        this.heartRate16 = heartRate16;
    }

    @Override
    public void realmSet$threshold9(double threshold9) {
        this.threshold9 = threshold9;
    }

    @Override
    public void realmSet$result37(double result37) {
        this.result37 = result37;
    }

    @Override
    public void realmSet$limit1(double limit1) {
        this.limit1 = limit1;
    }

    @Override
    public void realmSet$result30(double result30) {
        this.result30 = result30;
    }

    @Override
    public void realmSet$hrEnabled(boolean hrEnabled) {
        this.hrEnabled = hrEnabled;
    }

    @Override
    public double realmGet$duration15() {
        return duration15;
    }

    @Override
    public void realmSet$featureEnabled2(boolean featureEnabled2) {
        this.featureEnabled2 = featureEnabled2;
    }

    @Override
    public void realmSet$speedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    @Override
    public void realmSet$duration15(double duration15) {
        this.duration15 = duration15;
    }

    @Override
    public double realmGet$heartRate3() {
        return heartRate3;
    }

    @Override
    public void realmSet$duration14(double duration14) {
        this.duration14 = duration14;
    }

    @Override
    public int realmGet$distancePerCycle() {
        return distancePerCycle;
    }

    @Override
    public void realmSet$textValue2(String textValue2) {
        this.textValue2 = textValue2;
    }

    @Override
    public void realmSet$limit5(double limit5) {
        this.limit5 = limit5;
    }

    @Override
    public boolean realmGet$featureEnabled5() {
        return featureEnabled5;
    }

    @Override
    public void realmSet$duration9(double duration9) {
        this.duration9 = duration9;
    }

    @Override
    public void realmSet$textValue10(String textValue10) {
        this.textValue10 = textValue10;
    }

    @Override
    public double realmGet$heartRate10() {
        return heartRate10;
    }

    @Override
    public void realmSet$threshold2(double threshold2) {
        this.threshold2 = threshold2;
    }

    @Override
    public double realmGet$threshold1() {
        return threshold1;
    }

    @Override
    public int realmGet$option4() {
        return option4;
    }

    @Override
    public double realmGet$result43() {
        return result43;
    }

    @Override
    public double realmGet$duration9() {
        return duration9;
    }

    @Override
    public void realmSet$option1(int option1) {
        this.option1 = option1;
    }

    @Override
    public double realmGet$limit17() {
        return limit17;
    }

    @Override
    public void realmSet$textValue12(String textValue12) {
        this.textValue12 = textValue12;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    /**
     * Stores age without looking at dateOfBirth; callers that change one must update the other
     * themselves if they need the two to agree.
     */
    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$duration7(double duration7) {
        this.duration7 = duration7;
    }

    @Override
    public double realmGet$duration1() {
        return duration1;
    }

    @Override
    public void realmSet$result28(double result28) {
        this.result28 = result28;
    }

    @Override
    public double realmGet$threshold9() {
        return threshold9;
    }

    @Override
    public void realmSet$heartRate20(double heartRate20) {
        this.heartRate20 = heartRate20;
    }

    @Override
    public void realmSet$duration21(double duration21) {
        this.duration21 = duration21;
    }

    @Override
    public int realmGet$option5() {
        return option5;
    }

    @Override
    public double realmGet$heartRate7() {
        return heartRate7;
    }

    @Override
    public void realmSet$bodyWeight(double bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    @Override
    public void realmSet$coefficient7(double coefficient7) {
        this.coefficient7 = coefficient7;
    }

    @Override
    public double realmGet$duration13() {
        return duration13;
    }

    @Override
    public void realmSet$threshold6(double threshold6) {
        this.threshold6 = threshold6;
    }

    @Override
    public double realmGet$result31() {
        return result31;
    }

    @Override
    public void realmSet$parameter6(double parameter6) {
        this.parameter6 = parameter6;
    }

    @Override
    public double realmGet$limit16() {
        return limit16;
    }

    @Override
    public double realmGet$parameter8() {
        return parameter8;
    }

    @Override
    public double realmGet$duration18() {
        return duration18;
    }

    @Override
    public void realmSet$limit16(double limit16) {
        this.limit16 = limit16;
    }

    @Override
    public void realmSet$duration12(double duration12) {
        this.duration12 = duration12;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$dayProject(String dayProject) {
        this.dayProject = dayProject;
    }

    @Override
    public void realmSet$defaultScreen(int defaultScreen) {
        this.defaultScreen = defaultScreen;
    }

    @Override
    public void realmSet$result11(double result11) {
        this.result11 = result11;
    }

    @Override
    public double realmGet$heartRate11() {
        return heartRate11;
    }

    @Override
    public void realmSet$coefficient4(double coefficient4) {
        this.coefficient4 = coefficient4;
    }

    @Override
    public void realmSet$result21(double result21) {
        this.result21 = result21;
    }

    @Override
    public void realmSet$featureEnabled1(boolean featureEnabled1) {
        this.featureEnabled1 = featureEnabled1;
    }

    @Override
    public void realmSet$limit14(double limit14) {
        this.limit14 = limit14;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    @Override
    public double realmGet$result29() {
        return result29;
    }

    @Override
    public int realmGet$option8() {
        return option8;
    }

    @Override
    public void realmSet$result7(double result7) {
        this.result7 = result7;
    }

    @Override
    public void realmSet$coefficient2(double coefficient2) {
        this.coefficient2 = coefficient2;
    }

    @Override
    public String realmGet$textValue6() {
        return textValue6;
    }

    @Override
    public double realmGet$limit11() {
        return limit11;
    }

    @Override
    public void realmSet$heartRate4(double heartRate4) {
        this.heartRate4 = heartRate4;
    }

    @Override
    public boolean realmGet$featureEnabled1() {
        return featureEnabled1;
    }

    @Override
    public int realmGet$durationGoal() {
        return durationGoal;
    }

    @Override
    public void realmSet$option2(int option2) {
        this.option2 = option2;
    }

    @Override
    public double realmGet$parameter5() {
        return parameter5;
    }

    @Override
    public double realmGet$bmi() {
        return bmi;
    }

    @Override
    public double realmGet$threshold12() {
        return threshold12;
    }

    @Override
    public String realmGet$textValue11() {
        return textValue11;
    }

    /**
     * Reads through realmGet$displayView, so on a managed instance it returns the stored value. A
     * new profile returns 200.
     */
    public int getDisplayView() {
        return realmGet$displayView();
    }

    @Override
    public String realmGet$textValue3() {
        return textValue3;
    }

    @Override
    public void realmSet$featureEnabled7(boolean featureEnabled7) {
        this.featureEnabled7 = featureEnabled7;
    }

    @Override
    public void realmSet$duration22(double duration22) {
        this.duration22 = duration22;
    }

    @Override
    public void realmSet$textValue9(String textValue9) {
        this.textValue9 = textValue9;
    }

    @Override
    public void realmSet$limit9(double limit9) {
        this.limit9 = limit9;
    }

    @Override
    public void realmSet$result25(double result25) {
        this.result25 = result25;
    }

    @Override
    public void realmSet$duration1(double duration1) {
        this.duration1 = duration1;
    }

    @Override
    public double realmGet$result24() {
        return result24;
    }

    @Override
    public void realmSet$result10(double result10) {
        this.result10 = result10;
    }

    /**
     * Delegates to realmGet$duration5. A new profile returns 270.0.
     */
    public double getDuration5() {
        return realmGet$duration5();
    }

    @Override
    public double realmGet$result33() {
        return result33;
    }

    @Override
    public double realmGet$result15() {
        return result15;
    }

    @Override
    public double realmGet$parameter3() {
        return parameter3;
    }

    @Override
    public void realmSet$result45(double result45) {
        this.result45 = result45;
    }

    @Override
    public double realmGet$result32() {
        return result32;
    }

    @Override
    public double realmGet$limit12() {
        return limit12;
    }

    @Override
    public double realmGet$duration6() {
        return duration6;
    }

    /**
     * Delegates to realmGet$duration6. A new profile returns 90.0.
     */
    public double getDuration6() {
        return realmGet$duration6();
    }

    @Override
    public double realmGet$parameter10() {
        return parameter10;
    }

    @Override
    public void realmSet$result3(double result3) {
        this.result3 = result3;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    /**
     * Delegates to realmGet$duration12. A new profile returns 480.0.
     */
    public double getDuration12() {
        return realmGet$duration12();
    }

    @Override
    public int realmGet$speedUnit() {
        return speedUnit;
    }

    @Override
    public double realmGet$heartRate25() {
        return heartRate25;
    }

    @Override
    public void realmSet$heartRate15(double heartRate15) {
        this.heartRate15 = heartRate15;
    }

    @Override
    public void realmSet$heartRate18(double heartRate18) {
        this.heartRate18 = heartRate18;
    }

    @Override
    public void realmSet$limit13(double limit13) {
        this.limit13 = limit13;
    }

    @Override
    public void realmSet$userType(int userType) {
        this.userType = userType;
    }

    /**
     * Delegates to realmGet$duration18. A new profile returns 240.0.
     */
    public double getDuration18() {
        return realmGet$duration18();
    }

    @Override
    public void realmSet$durationGoal(int durationGoal) {
        this.durationGoal = durationGoal;
    }

    @Override
    public void realmSet$textValue3(String textValue3) {
        this.textValue3 = textValue3;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$threshold11(double threshold11) {
        this.threshold11 = threshold11;
    }

    @Override
    public double realmGet$heartRate17() {
        return heartRate17;
    }

    @Override
    public double realmGet$limit9() {
        return limit9;
    }

    @Override
    public double realmGet$limit6() {
        return limit6;
    }

    @Override
    public double realmGet$heartRate1() {
        return heartRate1;
    }

    /**
     * Delegates to realmGet$duration10. A new profile returns 420.0.
     */
    public double getDuration10() {
        return realmGet$duration10();
    }

    /**
     * Delegates to realmGet$userId. A new profile returns the empty string set in the constructor.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    @Override
    public void realmSet$option8(int option8) {
        this.option8 = option8;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$heartRate17(double heartRate17) {
        this.heartRate17 = heartRate17;
    }

    @Override
    public double realmGet$result11() {
        return result11;
    }

    @Override
    public void realmSet$parameter1(double parameter1) {
        this.parameter1 = parameter1;
    }

    @Override
    public double realmGet$duration4() {
        return duration4;
    }

    @Override
    public void realmSet$coefficient6(double coefficient6) {
        this.coefficient6 = coefficient6;
    }

    /**
     * The only wrapper for a result field. It delegates to realmGet$result23, so it returns 0.0
     * until realmSet$result23 stores something else.
     */
    public double getResult23() {
        return realmGet$result23();
    }

    @Override
    public void realmSet$option6(int option6) {
        this.option6 = option6;
    }

    @Override
    public void realmSet$limit17(double limit17) {
        this.limit17 = limit17;
    }

    @Override
    public boolean realmGet$featureEnabled4() {
        return featureEnabled4;
    }

    @Override
    public void realmSet$result41(double result41) {
        this.result41 = result41;
    }

    @Override
    public void realmSet$result31(double result31) {
        this.result31 = result31;
    }

    @Override
    public void realmSet$bmi(double bmi) {
        this.bmi = bmi;
    }

    /**
     * Delegates to realmGet$duration14. A new profile returns 270.0, the same start as duration5
     * and duration17.
     */
    public double getDuration14() {
        return realmGet$duration14();
    }

    @Override
    public int realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public double realmGet$result2() {
        return result2;
    }

    @Override
    public double realmGet$duration8() {
        return duration8;
    }

    @Override
    public double realmGet$limit15() {
        return limit15;
    }

    @Override
    public double realmGet$duration10() {
        return duration10;
    }

    @Override
    public String realmGet$textValue1() {
        return textValue1;
    }

    @Override
    public double realmGet$result9() {
        return result9;
    }

    @Override
    public double realmGet$limit4() {
        return limit4;
    }

    /**
     * Delegates to realmGet$token. A new profile returns "", and there is no setToken wrapper, so
     * writes use realmSet$token.
     */
    public String getToken() {
        return realmGet$token();
    }

    @Override
    public void realmSet$deviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void realmSet$dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public double realmGet$height() {
        return height;
    }

    @Override
    public double realmGet$parameter1() {
        return parameter1;
    }

    @Override
    public double realmGet$heartRate16() {
        return heartRate16;
    }

    @Override
    public void realmSet$textValue1(String textValue1) {
        this.textValue1 = textValue1;
    }

    /**
     * Delegates to realmGet$sex. A new profile returns "".
     */
    public String getSex() {
        return realmGet$sex();
    }

    @Override
    public double realmGet$duration5() {
        return duration5;
    }

    @Override
    public void realmSet$result12(double result12) {
        this.result12 = result12;
    }

    @Override
    public void realmSet$result27(double result27) {
        this.result27 = result27;
    }

    @Override
    public boolean realmGet$featureEnabled3() {
        return featureEnabled3;
    }

    @Override
    public double realmGet$threshold8() {
        return threshold8;
    }

    @Override
    public String realmGet$textValue12() {
        return textValue12;
    }

    @Override
    public void realmSet$threshold17(double threshold17) {
        this.threshold17 = threshold17;
    }

    @Override
    public double realmGet$coefficient3() {
        return coefficient3;
    }

    @Override
    public double realmGet$result28() {
        return result28;
    }

    /**
     * The only threshold wrapper. It delegates to realmGet$threshold2 and returns 160.0 on a new
     * profile.
     */
    public double getThreshold2() {
        return realmGet$threshold2();
    }

    @Override
    public int realmGet$option7() {
        return option7;
    }

    @Override
    public void realmSet$result43(double result43) {
        this.result43 = result43;
    }

    @Override
    public void realmSet$heartRate24(double heartRate24) {
        this.heartRate24 = heartRate24;
    }

    @Override
    public void realmSet$textValue6(String textValue6) {
        this.textValue6 = textValue6;
    }

    @Override
    public void realmSet$featureEnabled5(boolean featureEnabled5) {
        this.featureEnabled5 = featureEnabled5;
    }

    @Override
    public double realmGet$duration2() {
        return duration2;
    }

    @Override
    public double realmGet$threshold5() {
        return threshold5;
    }

    @Override
    public double realmGet$result10() {
        return result10;
    }

    @Override
    public double realmGet$result21() {
        return result21;
    }

    /**
     * Delegates to realmGet$duration3. A new profile returns 720.0, equal to duration2.
     */
    public double getDuration3() {
        return realmGet$duration3();
    }

    @Override
    public void realmSet$threshold16(double threshold16) {
        this.threshold16 = threshold16;
    }

    @Override
    public void realmSet$threshold1(double threshold1) {
        this.threshold1 = threshold1;
    }

    @Override
    public void realmSet$result22(double result22) {
        this.result22 = result22;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$result13(double result13) {
        this.result13 = result13;
    }

    @Override
    public void realmSet$heartRate21(double heartRate21) {
        this.heartRate21 = heartRate21;
    }

    @Override
    public void realmSet$limit15(double limit15) {
        this.limit15 = limit15;
    }

    @Override
    public double realmGet$limit7() {
        return limit7;
    }

    @Override
    public double realmGet$result42() {
        return result42;
    }

    @Override
    public double realmGet$result44() {
        return result44;
    }

    /**
     * Delegates to realmGet$duration4. A new profile returns 160.0, lower than both duration3
     * (720.0) and duration5 (270.0).
     */
    public double getDuration4() {
        return realmGet$duration4();
    }

    @Override
    public void realmSet$distanceGoal(double distanceGoal) {
        this.distanceGoal = distanceGoal;
    }

    @Override
    public void realmSet$heartRate8(double heartRate8) {
        this.heartRate8 = heartRate8;
    }

    @Override
    public void realmSet$limit11(double limit11) {
        this.limit11 = limit11;
    }

    @Override
    public double realmGet$heartRate19() {
        return heartRate19;
    }

    @Override
    public void realmSet$limit10(double limit10) {
        this.limit10 = limit10;
    }

    @Override
    public void realmSet$threshold12(double threshold12) {
        this.threshold12 = threshold12;
    }

    @Override
    public boolean realmGet$featureEnabled2() {
        return featureEnabled2;
    }

    @Override
    public void realmSet$option4(int option4) {
        this.option4 = option4;
    }

    /**
     * Delegates to realmGet$dateOfBirth. A new profile returns the string "0", not an empty
     * string.
     */
    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    @Override
    public double realmGet$threshold10() {
        return threshold10;
    }

    @Override
    public double realmGet$coefficient4() {
        return coefficient4;
    }

    @Override
    public void realmSet$result17(double result17) {
        this.result17 = result17;
    }

    @Override
    public void realmSet$heartRate2(double heartRate2) {
        this.heartRate2 = heartRate2;
    }

    @Override
    public double realmGet$limit8() {
        return limit8;
    }

    @Override
    public double realmGet$result18() {
        return result18;
    }

    @Override
    public double realmGet$threshold6() {
        return threshold6;
    }

    @Override
    public void realmSet$duration5(double duration5) {
        this.duration5 = duration5;
    }

    /**
     * Delegates to realmGet$duration16. A new profile returns 210.0, the same start as duration19.
     */
    public double getDuration16() {
        return realmGet$duration16();
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$limit6(double limit6) {
        this.limit6 = limit6;
    }

    @Override
    public void realmSet$result26(double result26) {
        this.result26 = result26;
    }

    @Override
    public double realmGet$limit10() {
        return limit10;
    }

    @Override
    public void realmSet$result4(double result4) {
        this.result4 = result4;
    }

    @Override
    public double realmGet$result19() {
        return result19;
    }

    @Override
    public double realmGet$heartRate20() {
        return heartRate20;
    }

    @Override
    public void realmSet$textValue5(String textValue5) {
        this.textValue5 = textValue5;
    }

    @Override
    public void realmSet$result18(double result18) {
        this.result18 = result18;
    }

    @Override
    public void realmSet$parameter7(double parameter7) {
        this.parameter7 = parameter7;
    }

    /**
     * Delegates to realmGet$duration1. A new profile returns 1200.0, the largest duration start.
     */
    public double getDuration1() {
        return realmGet$duration1();
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public double realmGet$result46() {
        return result46;
    }

    @Override
    public double realmGet$coefficient2() {
        return coefficient2;
    }

    @Override
    public double realmGet$duration7() {
        return duration7;
    }

    @Override
    public double realmGet$result3() {
        return result3;
    }

    @Override
    public void realmSet$result42(double result42) {
        this.result42 = result42;
    }

    /**
     * Delegates to realmGet$duration2. A new profile returns 720.0.
     */
    public double getDuration2() {
        return realmGet$duration2();
    }

    @Override
    public String realmGet$brief() {
        return brief;
    }

    @Override
    public double realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public String realmGet$distanceStyle() {
        return distanceStyle;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$brief(String brief) {
        this.brief = brief;
    }

    @Override
    public void realmSet$creationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$distanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$heartRate25(double heartRate25) {
        this.heartRate25 = heartRate25;
    }

    @Override
    public double realmGet$heartRate9() {
        return heartRate9;
    }

    @Override
    public double realmGet$result36() {
        return result36;
    }

    @Override
    public void realmSet$result46(double result46) {
        this.result46 = result46;
    }

    @Override
    public void realmSet$duration8(double duration8) {
        this.duration8 = duration8;
    }

    @Override
    public void realmSet$result19(double result19) {
        this.result19 = result19;
    }

    @Override
    public void realmSet$heartRate19(double heartRate19) {
        this.heartRate19 = heartRate19;
    }

    @Override
    public void realmSet$heartRate14(double heartRate14) {
        this.heartRate14 = heartRate14;
    }

    @Override
    public void realmSet$duration4(double duration4) {
        this.duration4 = duration4;
    }

    /**
     * Delegates to realmGet$weight. A new profile returns 60.0; after setWeight(75.0) it returns
     * 75.0.
     */
    public double getWeight() {
        return realmGet$weight();
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$threshold15(double threshold15) {
        this.threshold15 = threshold15;
    }

    @Override
    public void realmSet$result20(double result20) {
        this.result20 = result20;
    }

    @Override
    public void realmSet$duration19(double duration19) {
        this.duration19 = duration19;
    }

    /**
     * Delegates to realmGet$hrmRequiredAtStart. A new profile returns false.
     */
    public boolean isHrmRequiredAtStart() {
        return realmGet$hrmRequiredAtStart();
    }

    @Override
    public double realmGet$heartRate24() {
        return heartRate24;
    }

    @Override
    public void realmSet$duration16(double duration16) {
        this.duration16 = duration16;
    }

    @Override
    public void realmSet$duration20(double duration20) {
        this.duration20 = duration20;
    }

    @Override
    public void realmSet$heartRate22(double heartRate22) {
        this.heartRate22 = heartRate22;
    }

    @Override
    public double realmGet$result20() {
        return result20;
    }

    @Override
    public double realmGet$threshold15() {
        return threshold15;
    }

    @Override
    public String realmGet$syncToken() {
        return syncToken;
    }

    @Override
    public void realmSet$textValue8(String textValue8) {
        this.textValue8 = textValue8;
    }

    @Override
    public double realmGet$duration20() {
        return duration20;
    }

    /**
     * Delegates to realmGet$speedCadenceEnabled. A new profile returns false.
     */
    public boolean isSpeedCadenceEnabled() {
        return realmGet$speedCadenceEnabled();
    }

    /**
     * Only assigns the flag. Because the constructor stores true, code that needs a logged-out
     * profile must call this with false explicitly.
     */
    @Override
    public void realmSet$loggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public void realmSet$coefficient1(double coefficient1) {
        this.coefficient1 = coefficient1;
    }

    @Override
    public double realmGet$threshold13() {
        return threshold13;
    }

    @Override
    public void realmSet$option5(int option5) {
        this.option5 = option5;
    }

    @Override
    public double realmGet$threshold2() {
        return threshold2;
    }

    @Override
    public String realmGet$textValue10() {
        return textValue10;
    }

    @Override
    public double realmGet$heartRate23() {
        return heartRate23;
    }

    @Override
    public double realmGet$result12() {
        return result12;
    }

    @Override
    public void realmSet$threshold3(double threshold3) {
        this.threshold3 = threshold3;
    }

    @Override
    public double realmGet$result8() {
        return result8;
    }

    /**
     * Delegates to realmGet$hrEnabled. A new profile returns false.
     */
    public boolean isHrEnabled() {
        return realmGet$hrEnabled();
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$heartRate11(double heartRate11) {
        this.heartRate11 = heartRate11;
    }

    @Override
    public void realmSet$result6(double result6) {
        this.result6 = result6;
    }

    @Override
    public double realmGet$threshold17() {
        return threshold17;
    }

    @Override
    public int realmGet$option3() {
        return option3;
    }

    @Override
    public double realmGet$threshold3() {
        return threshold3;
    }

    @Override
    public void realmSet$speedCadenceEnabled(boolean speedCadenceEnabled) {
        this.speedCadenceEnabled = speedCadenceEnabled;
    }

    @Override
    public void realmSet$threshold13(double threshold13) {
        this.threshold13 = threshold13;
    }

    @Override
    public void realmSet$parameter5(double parameter5) {
        this.parameter5 = parameter5;
    }

    /**
     * Delegates to realmGet$featureEnabled4. A new profile returns true, and
     * getCircleBroadcastSwitch reads the same field.
     */
    public boolean isFeatureEnabled4() {
        return realmGet$featureEnabled4();
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$result36(double result36) {
        this.result36 = result36;
    }

    @Override
    public double realmGet$result41() {
        return result41;
    }

    @Override
    public boolean realmGet$hrEnabled() {
        return hrEnabled;
    }

    @Override
    public void realmSet$threshold5(double threshold5) {
        this.threshold5 = threshold5;
    }

    @Override
    public void realmSet$featureEnabled4(boolean featureEnabled4) {
        this.featureEnabled4 = featureEnabled4;
    }

    @Override
    public double realmGet$parameter2() {
        return parameter2;
    }

    /**
     * Delegates to realmGet$featureEnabled1. A new profile returns true, matching
     * getDistanceBroadcastSwitch.
     */
    public boolean isFeatureEnabled1() {
        return realmGet$featureEnabled1();
    }

    @Override
    public boolean realmGet$loggedIn() {
        return loggedIn;
    }

    @Override
    public double realmGet$heartRate15() {
        return heartRate15;
    }

    @Override
    public void realmSet$result44(double result44) {
        this.result44 = result44;
    }

    @Override
    public void realmSet$distancePerCycle(int distancePerCycle) {
        this.distancePerCycle = distancePerCycle;
    }

    @Override
    public void realmSet$parameter3(double parameter3) {
        this.parameter3 = parameter3;
    }

    @Override
    public double realmGet$coefficient7() {
        return coefficient7;
    }

    @Override
    public void realmSet$limit3(double limit3) {
        this.limit3 = limit3;
    }

    @Override
    public double realmGet$coefficient5() {
        return coefficient5;
    }

    @Override
    public double realmGet$duration3() {
        return duration3;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    /**
     * Delegates to realmGet$featureEnabled3. A new profile returns true, matching
     * getGoalRunBroadcastSwitch.
     */
    public boolean isFeatureEnabled3() {
        return realmGet$featureEnabled3();
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public double realmGet$result13() {
        return result13;
    }

    @Override
    public void realmSet$result29(double result29) {
        this.result29 = result29;
    }

    @Override
    public double realmGet$result17() {
        return result17;
    }

    @Override
    public void realmSet$result40(double result40) {
        this.result40 = result40;
    }

    @Override
    public void realmSet$heartRate5(double heartRate5) {
        this.heartRate5 = heartRate5;
    }

    @Override
    public void realmSet$result14(double result14) {
        this.result14 = result14;
    }

    @Override
    public double realmGet$limit2() {
        return limit2;
    }

    @Override
    public double realmGet$result5() {
        return result5;
    }

    @Override
    public double realmGet$heartRate12() {
        return heartRate12;
    }

    @Override
    public void realmSet$heartRate6(double heartRate6) {
        this.heartRate6 = heartRate6;
    }

    /**
     * Delegates to realmSet$displayView. For example, setDisplayView(5) makes getDisplayView
     * return 5.
     */
    public void setDisplayView(int displayView) {
        realmSet$displayView(displayView);
    }

    // Names the sport engines use for the run settings (RunSettingActivity's switches)
    public int getVoiceBroadcastDistance() { return realmGet$distancePerCycle(); }
    /**
     * Writes distancePerCycle directly through realmSet$, so getVoiceBroadcastDistance and
     * realmGet$distancePerCycle both see the new int.
     */
    public void setVoiceBroadcastDistance(int distance) { realmSet$distancePerCycle(distance); }
    /**
     * Reads featureEnabled1 through realmGet$ while its setter goes through setFeatureEnabled1.
     * Both paths end at the same field, so a value set by either name is read back by both.
     */
    public boolean getDistanceBroadcastSwitch() { return realmGet$featureEnabled1(); }
    public void setDistanceBroadcastSwitch(boolean on) { setFeatureEnabled1(on); }
    /**
     * Maps onto featureEnabled2. A new profile returns true here.
     */
    public boolean getDurationBroadcastSwitch() { return realmGet$featureEnabled2(); }
    public void setDurationBroadcastSwitch(boolean on) { setFeatureEnabled2(on); }
    /**
     * Maps onto featureEnabled3, which starts true, so this reports on for a new profile.
     */
    public boolean getGoalRunBroadcastSwitch() { return realmGet$featureEnabled3(); }
    public void setGoalRunBroadcastSwitch(boolean on) { setFeatureEnabled3(on); }
    /**
     * Maps onto featureEnabled4, the same field as isFeatureEnabled4 and setFeatureEnabled4.
     */
    public boolean getCircleBroadcastSwitch() { return realmGet$featureEnabled4(); }
    public void setCircleBroadcastSwitch(boolean on) { setFeatureEnabled4(on); }
    /**
     * Reads featureEnabled5, which the constructor starts at false. It is the only alias here
     * whose underlying switch starts off, and it has no alias setter, so writes go through
     * realmSet$featureEnabled5.
     */
    public boolean getAutoPauseEnabled() { return realmGet$featureEnabled5(); }
}
