/*
 * Turns run progress into spoken Chinese prompts. A host calls the overridden VoicePlayer hooks:
 * per kilometre, per lap, per position update, per elapsed-time tick, and at start, pause, resume
 * and finish. Each hook builds its text and passes it to the playVoice callback, with a second
 * argument that is true only for the pause and invalid-run messages. The mode code playAudioValue
 * picks which kilometre script, landmark thresholds, start line, finish summary and finish tip
 * apply, and targetPace feeds every pace comparison. Three booleans let the finish summary, the
 * halfway notice and the marathon-distance result fire at most once, so one instance serves one
 * run.
 */
package sport.voice

import android.util.SparseArray
import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.RunSegment
import app.voice.VoicePlayer
import com.synonor.keeprunningsdk.util.FormatUtil
import kotlin.math.abs

/**
 * 跑步语音播报器
 */
class RunVoicePrompter(val playAudioValue: Int, val targetPace: Double, private val soundEnabled: Boolean, val playVoice: (String, Boolean) -> Unit) : VoicePlayer(soundEnabled,playVoice){



    /**
     * Set the first time prepareVoice sees the target distance reached, even when the mode has no
     * summary text, so the finish summary is attempted only once per instance; nothing in this
     * class resets it.
     */
    private var startPlayed = false
    /**
     * Set only when the halfway text is actually appended, so for modes 29, 31 and 38 it stays
     * false and the check is simply skipped on every call.
     */
    private var halfwayPlayed = false
    /**
     * Shared by both distance milestones: once either one is announced, prepareVoice appends no
     * further milestone text for this instance.
     */
    private var milestonePlayed = false


    /**
     * Entries are in descending time order. `playTimeVoice` compares against `timeTips[0]` as the
     * repeat interval, so 45 minutes must stay first.
     */
    private val timeTips = listOf(
        SportTimeObject(45 * 60L, "您已经运动了45分钟请注意补充水分、盐分和能量。"),
        SportTimeObject(30 * 60L, "您已经运动了超过30分钟，即将开始您的多巴胺时间，请尽情享受吧！"),
        SportTimeObject(10 * 60L, "您已经运动了10分钟，这一阶段可能会出现身体疲劳点，控制一下呼吸和配速，会让您顺利继续下去的！")
    )
    /**
     * Order matters: `findLast` in `prepareVoice` returns the last reached entry, so 42195.0 is
     * matched once it has been reached.
     */
    private val distanceMilestones = listOf(
        SportDistanceObject(21097.5, "恭喜您，您完成了一次半马，成绩是："),
        SportDistanceObject(42195.0, "恭喜您，您完成了一次半马，成绩是：")
    )

    /**
     * Only the segment, kilometre index and position shape the message. buildKmMessage returns an
     * empty string for kilometres its mode does not script, and in that case nothing is spoken.
     */
    override fun startPlayback(
        kmSegment: RunSegment,
        kmIndex: Int,
        cadence: Double,
        stride: Double,
        position: GpsPoint
    ) {

        val message = buildKmMessage(kmSegment, kmIndex, position)
        if (message.isNotEmpty()) {
            playVoice(message,false)
        }
    }


    /**
     * 跑步场景文案
     */
    private fun buildKmMessage(
        kmSegment: RunSegment,
        kmIndex: Int,
        position: GpsPoint
    ): String {
       // Never reassigned, so the final return yields an empty string whenever no branch below has
       // already returned a message.
       var text = ""
        var pace = 0.0//配速
        var time = 0.0
        var light5pace = 0.0//当前公里配速

        // `light5pace` is this kilometre's pace from the point. `pace` is the segment's average
        // pace and is spoken through `formatTime` as the last kilometre's duration.
        light5pace = position.kilometerPace
        // position.time is spoken after each "用时" label, and pace, the segment average, after
        // "最近一公里". Both go through formatTime.
        time = position.time
        pace = kmSegment.statistics.averagePace

        //跑步项目
        when (playAudioValue) {
            // Kilometre 1 gets the first-kilometre report. Kilometres 2 and 4 get the full report,
            // and kilometre 3 and every index from 5 upward fall through to the empty result.
            30->{
                //5公里项目
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    // The comparison text and the hint are joined with no separator. The hint is
                    // the first key of the pair (38) when the runner is slower than targetPace and
                    // the second (39) when faster.
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,38,39)}"
                }

                if (kmIndex < 5 && kmIndex != 3){
                    // Chooses the hint pair for the shared report: kilometre 4 uses 36/37 and
                    // kilometre 2 uses 40/41.
                    val check = kmIndex == 4
                    return "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}" +
                            "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,if(check) 36 else 40,if(check) 37 else 41)}"
                }

            }
            // Scripts kilometres 1 to 9 only, because of the kmIndex < 10 test. Kilometres 2, 4
            // and 8 add a fixed encouragement, 5, 7 and 9 add a pace comparison with a hint, and 3
            // and 6 speak the time lines alone.
            31->{
                //10公里项目
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 10){
                    // In this mode only, the prefix ends with a full-width comma before the
                    // appended text. The other modes join the parts directly.
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}，"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(21)
                        }
                        4->{
                            return result + getEncouragement(22)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,2,12)}"
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,4,14)}"
                        }
                        8->{
                            return result + getEncouragement(23)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Like mode 31 but reaches kilometre 10 through kmIndex < 11. Kilometre 7 uses hint
            // pair 3/13, 9 uses 5/15, and 10 uses 10/20.
            32->{
                //半马项目第一段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(21)
                        }
                        4->{
                            return result + getEncouragement(22)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,2,12)}"
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,3,13)}"
                        }
                        8->{
                            return result + getEncouragement(23)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Every kilometre from 2 to 10 is scripted. Even kilometres 2 to 8 add encouragements
            // 24 to 27, and odd kilometres add pace reports with pairs 5/15, 6/16, 7/17 and 9/19.
            // Kilometre 10 uses 10/20, and 11 upward are silent.
            33->{
                //半马项目第二段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(24)
                        }
                        3->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        4->{
                            return result + getEncouragement(25)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,6,16)}"
                        }
                        6->{
                            return result + getEncouragement(26)
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,7,17)}"
                        }
                        8->{
                            return result + getEncouragement(27)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,9,19)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Uses the same kilometre-by-kilometre script and hint pairs as mode 32, so a change
            // to one does not carry over to the other.
            34->{
                //全马项目第一段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(21)
                        }
                        4->{
                            return result + getEncouragement(22)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,2,12)}"
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,3,13)}"
                        }
                        8->{
                            return result + getEncouragement(23)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Uses the same script and hint pairs as mode 33 for kilometres 1 to 10.
            35->{
                //全马项目第二段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(24)
                        }
                        3->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        4->{
                            return result + getEncouragement(25)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,6,16)}"
                        }
                        6->{
                            return result + getEncouragement(26)
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,7,17)}"
                        }
                        8->{
                            return result + getEncouragement(27)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,9,19)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Even kilometres 2 to 8 add encouragements 28 to 31. Odd kilometres 3 to 9 add pace
            // reports with pairs 2/12, 3/13, 4/14 and 5/15, and kilometre 10 uses 10/20.
            36->{
                //全马项目第三段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(28)
                        }
                        3->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,2,12)}"
                        }
                        4->{
                            return result + getEncouragement(29)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,3,13)}"
                        }
                        6->{
                            return result + getEncouragement(30)
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,4,14)}"
                        }
                        8->{
                            return result + getEncouragement(31)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Even kilometres 2 to 8 add encouragements 32 to 35. The odd kilometres use pairs
            // 5/15, 5/16, 7/17 and 9/19 for kilometres 3, 5, 7 and 9, and kilometre 10 uses 10/20.
            37->{
                //全马项目第四段
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 11){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(32)
                        }
                        3->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,15)}"
                        }
                        4->{
                            return result + getEncouragement(33)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,5,16)}"
                        }
                        6->{
                            return result + getEncouragement(34)
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,7,17)}"
                        }
                        8->{
                            return result + getEncouragement(35)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,9,19)}"
                        }
                        10->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
            // Scripts kilometres 1 to 9. Even kilometres 2 to 8 add encouragements 21 to 24, odd
            // kilometres 3, 5 and 7 add pace reports with pairs 2/12, 3/13 and 4/14, and kilometre
            // 9 uses 10/20.
            38->{
                //跑团赛项目
                if (kmIndex == 1) {
                    val firstKmTime = FormatUtil.formatTime(time)
                    val firstKmPace = FormatUtil.formatPace(light5pace)
                    return "第一公里：用时$firstKmTime。当前公里配速：$firstKmPace" +
                            "每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,1,11)}"
                }
                if (kmIndex < 10){
                    val result = "${kmIndex}公里,用时:${FormatUtil.formatTime(time)}" +
                            "最近一公里:${FormatUtil.formatTime(pace)}"
                    when(kmIndex){
                        2->{
                            return result + getEncouragement(21)
                        }
                        3->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,2,12)}"
                        }
                        4->{
                            return result + getEncouragement(22)
                        }
                        5->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,3,13)}"
                        }
                        6->{
                            return result + getEncouragement(23)
                        }
                        7->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,4,14)}"
                        }
                        8->{
                            return result + getEncouragement(24)
                        }
                        9->{
                            return result + "当前公里配速：${FormatUtil.formatPace(light5pace)}每公里，${formatPaceComparison(light5pace,targetPace)}${getPaceHint(light5pace,targetPace,10,20)}"
                        }
                        else ->return result
                    }
                }

            }
        }


       // Reached for mode 29, for any code outside 29 to 38, and for any kilometre the chosen mode
       // does not script.
       return text
    }

    /**
     * Text tables and formatters that read no instance state, so the pace values they need arrive
     * as arguments. Each table function builds a new SparseArray on every call, and an index
     * lookup on a key that was never put returns null.
     */
    companion object VoiceTexts{

        /**
         * 比目标配速慢时取 type1 文案，快时取 type2 文案，相同时为空
         */
        fun getPaceHint(pavg:Double,paceTarget:Double,type1:Int,type2:Int): String{
            // Pace is time per distance, so a larger value means slower. With pavg 6.0 and
            // paceTarget 5.5, the first branch returns encouragement type1. The else branch is
            // reached only when a comparison involves NaN.
            when{
                pavg > paceTarget -> {
                    return getEncouragement(type1)?:""
                }
                pavg < paceTarget -> {
                    return getEncouragement(type2)?:""
                }
                // Exact double equality, so two paces that differ only by rounding still count as
                // faster or slower.
                pavg == paceTarget -> {
                    return ""
                }
                else -> return ""
            }
        }

        /**
         * 激励文案
         */
        fun getEncouragement(type: Int) = SparseArray<String?>().apply {
            // Keys 1 to 44 are filled. Keys 1 to 10 are the slower-than-target texts and 11 to 20
            // the faster ones in getPaceHint pairs, and 21 to 35 are used directly by the
            // kilometre scripts.
            put(1, "调整状态，追上配速！")
            put(2, "继续跑起来，加油！")
            put(3, "迈开步伐，继续努力！")
            put(4, "坚持一下，再加把劲，胜利就在前方")
            put(5, "继续加油，终点就在前方")
            put(6, "加油！和配速员没差多少了，超级棒")
            put(7, "调整状态，离胜利不远了！")
            put(8, "奔奔为你呐喊，加油！")
            put(9, "快到终点了！向前冲！")
            put(10, "最后阶段，继续保持，加油！")
            put(11, "厉害！继续保持速度！")
            put(12, "真是太棒了！稳定住速度！")
            put(13, "继续加油！你是最棒的！")
            put(14, "状态不错，继续保持！")
            put(15, "太给力了！掌声鼓励！")
            put(16, "保持状态，加油，你是最棒的")
            put(17, "加油！你可以发挥的更好")
            put(18, "保持速度！胜利就在前方")
            put(19, "坚持住！奔奔为你喝彩！")
            put(20, "最后一公里，保持速度，奔奔在终点等你")
            put(21,"奔跑的感觉真棒！加油")
            put(22,"奔奔为你助力加油！")
            put(23,"跑步的同时记得适量补水，加油")
            put(24,"准备迎接下一公里的挑战吧")
            put(25,"奔奔陪伴你继续向前冲！")
            put(26,"再坚持一下！为自己点赞！")
            put(27,"坚持到底！胜利就在前方！")
            put(28,"跑起来，你是最棒的，奔奔为你点赞")
            put(29,"奔奔陪伴你继续向前冲！")
            put(30,"享受奔跑的每一个瞬间吧")
            put(31,"再坚持一下！为自己点赞！")
            put(32,"最后阶段来临，给力！")
            put(33,"就快抵达终点了，保持住！")
            put(34,"坚持奋进，迎接终点，冲冲冲！")
            put(35,"最后冲刺！加速向前冲")
            put(36,"太棒了，丰厚奖励正在解锁～")
            put(37,"调整状态，继续加油，奖品在向你招手！")
            put(38,"保持住速度，宇宙机器人在为你鼓劲！")
            put(39,"快和宇宙机器人一起迈开脚步，加油前进！")
            put(40,"离胜利不远了，奖品在等着你呢")
            put(41,"偷偷告诉你哦，坚持下来，有机会拿到新世代游戏机ps5哦")
            put(42,"奖品进度条正在持续拉满！加油～")
            put(43,"太棒了！继续加油！宇宙机器人和你并肩同行！")
            put(44,"离胜利不远了，宇宙机器人在终点向你招手！")
        }[type]

        /**
         * Keys 1 to 13 are landmark prompts. getMilestoneMessage chooses the key from a distance
         * threshold and the mode, and turns a null lookup into an empty string.
         */
        fun getLandmarkMessage(type: Int) = SparseArray<String?>().apply {
            put(1,"您已经从上海马拉松线下赛事的起点-外滩出发，打开手机和陆家嘴的四件套一起合影吧！")
            put(2, "您已经跑到上海马拉松线下赛事3公里处-南京东路步行街，打开手机和南京东路步行街一起合影吧！")
            put(3, "您已经跑到上海马拉松线下赛事4.5公里处-人民公园，打开手机和人民公园一起合影吧！")
            put(4, "您已经跑到往届上海马拉松健身跑的终点-上海展览中心，打开手机和上海展览中心一起合影吧！")
            put(5, "您已经跑到上海马拉松线下赛事6.8公里处-静安寺，打开手机和静安寺一起合影吧！")
            put(6, "您已经跑到上海马拉松线下赛事11公里处-中国共产党的诞生地-中共一大会址，打开手机和中共一大会址一起合影吧！")
            put(7, "您已经跑到上海马拉松线下赛事13公里处-上海博物馆，打开手机和上海博物馆一起合影吧！")
            put(8, "您已经跑到上海马拉松线下赛事17公里处-中国船舶馆，打开手机和上海当代艺术博物馆一起合影吧！")
            put(9, "您已经跑到上海马拉松线下赛事20公里处-南浦大桥，打开手机和南浦大桥一起合影吧！")
            put(10, "您已经跑到上海马拉松线下赛事23.5公里处-世博会博物馆，打开手机和世博会博物馆一起合影吧！")
            put(11, "您已经跑到上海马拉松线下赛事29公里处-龙美术馆，打开手机和龙美术馆一起合影吧！")
            put(12, "您已经跑到上海马拉松线下赛事37公里处-徐浦大桥，打开手机和徐浦大桥一起合影吧！")
            put(13, "您已经接近上海马拉松的终点-西岸艺术中心，打开手机和西岸艺术中心一起合影吧！")
        }[type]

        /**
         * Keyed by mode codes 29 to 38. playStartVoice reads this table with the current
         * playAudioValue.
         */
        fun getGoRunEncourage() = SparseArray<String>().apply {
            put(29, "在线集结，2022上马线上跑1公里项目，开始挑战！")
            put(30, "在线集结，2022上马线上跑5公里项目，开始挑战！")
            put(31, "在线集结，2022上马线上跑10公里项目，开始挑战！")
            put(32, "在线集结，2022上马线上跑半马项目第一段，开始挑战！")
            put(33, "在线集结，2022上马线上跑半马项目第二段，开始挑战！")
            put(34, "在线集结，2022上马线上跑全马项目第一段，开始挑战！")
            put(35, "在线集结，2022上马线上跑全马项目第二段，开始挑战！")
            put(36, "在线集结，2022上马线上跑全马项目第三段，开始挑战！")
            put(37, "在线集结，2022上马线上跑全马第四段，开始挑战！")
            put(38, "在线集结，2022上马线上跑跑团赛项目，开始挑战！")
        }

        /**
         * 与原定配速的对比文案
         */
        fun formatPaceComparison(pavg: Double, paceTarget: Double): String {
            // Actual minus target, so a negative value means faster. For example, pavg 5.0 with
            // target 5.5 gives -0.5, which is spoken as "比原定配速快" followed by the formatted 0.5.
            // abs keeps the spoken amount positive in both directions.
            val paceDifference = pavg - paceTarget

            // The else text is produced only when the difference is NaN, because every ordinary
            // double is below, equal to or above zero.
            val paceChange = when {
                paceDifference < 0 -> "比原定配速快${FormatUtil.formatPace(abs(paceDifference))}"
                paceDifference == 0.0 -> "您和原定配速所用时间相同"
                paceDifference > 0 -> "比原定配速慢${FormatUtil.formatPace(abs(paceDifference))}"
                else -> "配速出现异常"
            }

            return paceChange

        }
        /**
         * Every entry is formatted eagerly with the given paces, although prepareVoice then reads
         * only the entry for playAudioValue. Keys are mode codes 29 to 38.
         */
        fun getFinishSummary(pavg: Double,paceTarget: Double) = SparseArray<String>().apply {
            put(29, "您已完成2022上马线上跑1公里项目，您个人赛1公里的配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱依燃，在线集结！")
            put(30, "您已完成2022上马线上跑5公里项目，您个人赛5公里的配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱依燃，在线集结！")
            put(31, "您已完成2022上马线上跑10公里项目，您个人赛10公里的配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱依燃，在线集结！")
            put(32, "您已完成2022上马线上跑半马项目第一段10.55公里挑战，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。了不起！您可以选择休息一会或点击结束后再开启继续挑战！")
            put(33, "您已完成2022上马线上跑半马项目，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱依燃，在线集结！")
            put(34, "您已完成2022上马线上跑全马项目第一段挑战，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。了不起！您可以选择休息一会或点击结束后再开启继续挑战！")
            put(35, "您已完成2022上马线上跑全马项目第二段，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱的力量与你同行！您可以选择休息一会或点击结束后再开启继续挑战！")
            put(36, "您已完成2022上马线上跑全马项目第三段，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。太赞了！您可以选择休息一会或继续挑战！")
            put(37, "您已完成2022上马线上跑全马项目，您此段配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。太厉害了，恭喜您！")
            put(38, "您已完成2022上马线上跑跑团赛项目，您跑团赛的配速为${FormatUtil.formatPace(pavg)}每公里，${formatPaceComparison(pavg,paceTarget)}。申爱依燃，在线集结！")
        }

        /**
         * Keyed by mode codes 29 to 38. playFinishVoice speaks nothing when the current mode has
         * no entry.
         */
        fun getFinishTips() = SparseArray<String>().apply {
            put(29, "挑战结束，真的太棒了，记得让身体放松一下！")
            put(30, "挑战结束，请注意跑后拉伸，及时调整自己")
            put(31, "挑战结束，适量补水，及时添衣，注意防寒保暖")
            put(32, "挑战结束，真的太棒了，记得让身体放松一下！")
            put(33, "挑战结束，调整呼吸，放松下身体吧")
            put(34, "挑战结束，真的太棒了，记得让身体放松一下！")
            put(35, "挑战结束，请注意跑后拉伸，及时调整自己")
            put(36, "挑战结束，适量补水，及时添衣，注意防寒保暖")
            put(37, "挑战结束，调整呼吸，放松下身体吧")
            put(38, "挑战结束，适量补水，及时添衣，注意防寒保暖")
        }
    }
    /**
     * time is matched against the elapsed time given to playTimeVoice, so it must use that unit.
     * The entries are written as minutes times 60.
     */
    data class SportTimeObject(val time: Long, val message: String)
    /**
     * distance is compared with GpsPoint.distance in prepareVoice, in the same unit as the target
     * distance.
     */
    data class SportDistanceObject(val distance: Double, val message: String)



    /**
     * 获取中途节点的语音消息
     *
     * @param currentPosition 当前位置
     * @param lastPosition 上一个位置
     * @return 要播放的语音消息
     */
    fun getMilestoneMessage(
        currentPosition: GpsPoint,
        lastPosition: GpsPoint
    ): String {
        /**
         * A branch fires when a threshold T lies between two consecutive points, last <= T <=
         * current. For example, last 290 and current 310 in mode 30 give landmark 1. when returns
         * only the first match, so one call yields at most one message even if a jump crosses
         * several thresholds. The hex codes 0x1E to 0x25 equal 30 to 37.
         */
        return when {
            // 300米检查
            lastPosition.distance <= 300 && currentPosition.distance >= 300 &&
                (playAudioValue == 29 || playAudioValue == 0x1E ||
                    playAudioValue == 0x1F || playAudioValue == 0x22 ||
                    playAudioValue == 0x20) -> {
                // Shared by modes 29, 30, 31, 32 and 34 at 300 m.
                getLandmarkMessage(1) ?: ""
            }

            // 450米检查
            lastPosition.distance <= 450 && currentPosition.distance >= 450 &&
                (playAudioValue == 0x21 || playAudioValue == 0x23) -> {
                // Modes 33 and 35 use a separate landmark sequence offset to 450, 2450, 6450 and
                // 9450 m.
                getLandmarkMessage(6) ?: ""
            }

            // 500米检查
            lastPosition.distance <= 500 && currentPosition.distance >= 500 &&
                playAudioValue == 29 -> {


                // Mode 29 only. It gives a pace report at 500 m using the point's pace field
                // rather than kilometerPace, with hint pair 36/37.
                val formattedPace = FormatUtil.formatPace(currentPosition.pace)

                val paceText = "当前公里配速：${formattedPace}每公里，" +
                        "${formatPaceComparison(currentPosition.pace, targetPace)}${getPaceHint(currentPosition.pace, targetPace,36,37)}"

                paceText
            }

            // 2402.5米检查
            lastPosition.distance <= 2402.5 && currentPosition.distance >= 2402.5 &&
                playAudioValue == 0x24 -> {
                // Mode 36 is the only one with the 2402.5 and 7902.5 m landmarks.
                getLandmarkMessage(10) ?: ""
            }

            // 2450米检查
            lastPosition.distance <= 2450 && currentPosition.distance >= 2450 &&
                (playAudioValue == 0x21 || playAudioValue == 0x23) -> {
                getLandmarkMessage(7) ?: ""
            }

            // 3000米检查
            lastPosition.distance <= 3000 && currentPosition.distance >= 3000 &&
                (playAudioValue == 0x1E || playAudioValue == 0x1F ||
                    playAudioValue == 0x20 || playAudioValue == 0x22) -> {
                // The 3000 and 4500 m landmarks apply to modes 30, 31, 32 and 34, while 6000 and
                // 6800 m drop mode 30.
                getLandmarkMessage(2) ?: ""
            }

            // 4500米检查
            lastPosition.distance <= 4500 && currentPosition.distance >= 4500 &&
                (playAudioValue == 0x1E || playAudioValue == 0x1F ||
                    playAudioValue == 0x20 || playAudioValue == 0x22) -> {
                getLandmarkMessage(3) ?: ""
            }

            // 5352.5米检查
            lastPosition.distance <= 5352.5 && currentPosition.distance >= 5352.5 &&
                playAudioValue == 0x25 -> {
                // Mode 37 is the only one with the 5352.5 and 10152.5 m landmarks.
                getLandmarkMessage(12) ?: ""
            }

            // 6000米检查
            lastPosition.distance <= 6000 && currentPosition.distance >= 6000 &&
                (playAudioValue == 0x1F || playAudioValue == 0x20 || playAudioValue == 0x22) -> {
                getLandmarkMessage(4) ?: ""
            }

            // 6450米检查
            lastPosition.distance <= 6450 && currentPosition.distance >= 6450 &&
                (playAudioValue == 0x21 || playAudioValue == 0x23) -> {
                getLandmarkMessage(8) ?: ""
            }

            // 6800米检查
            lastPosition.distance <= 6800 && currentPosition.distance >= 6800 &&
                (playAudioValue == 0x1F || playAudioValue == 0x20 || playAudioValue == 0x22) -> {
                getLandmarkMessage(5) ?: ""
            }

            // 7902.5米检查
            lastPosition.distance <= 7902.5 && currentPosition.distance >= 7902.5 &&
                playAudioValue == 0x24 -> {
                getLandmarkMessage(11) ?: ""
            }

            // 9450米检查
            lastPosition.distance <= 9450 && currentPosition.distance >= 9450 &&
                (playAudioValue == 0x21 || playAudioValue == 0x23) -> {
                getLandmarkMessage(9) ?: ""
            }

            // 10152.5米检查
            lastPosition.distance <= 10152.5 && currentPosition.distance >= 10152.5 &&
                playAudioValue == 0x25 -> {
                getLandmarkMessage(13) ?: ""
            }

            else -> ""
        }
    }



    /**
     * Reads the lap broadcast switch from AppConfig.userProfile on every call, so a change to that
     * setting applies from the next completed lap. The lap index is spoken as given.
     */
    override fun onVoiceEvent(
        lapSegment: RunSegment,
        lapIndex: Int,
        distanceStyle: String
    ) {
        val curPosition = AppConfig.userProfile
        // Lap announcements are made only when the lap broadcast switch is on.
        if (curPosition.circleBroadcastSwitch) {
            // The mile style converts the segment pace with `convertPace` before formatting it. The
            // other style formats the pace directly and uses `formatDistance` instead of
            // `formatMileDistance`.
            if(distanceStyle == AppConfig.defaultDistanceStyle){
                playVoice("你完成了第" + lapIndex + "圈的跑步,距离:${FormatUtil.formatMileDistance(lapSegment.statistics.distance)}耗时:${FormatUtil.formatTime(lapSegment.statistics.time)}平均配速:${FormatUtil.formatTime(FormatUtil.convertPace(lapSegment.statistics.averagePace))}",false)

            }else{
                playVoice("你完成了第" + lapIndex + "圈的跑步,距离:${FormatUtil.formatDistance(lapSegment.statistics.distance)}耗时:${FormatUtil.formatTime(lapSegment.statistics.time)}平均配速:${FormatUtil.formatTime(lapSegment.statistics.averagePace)}",false)
            }

        }
    }



    /**
     * Passes true as the second argument. Apart from the invalid-run message, every other prompt
     * in this class passes false.
     */
    override fun playPauseVoice() {
        playVoice("运动暂停",true)
    }

    override fun playResumeVoice() {
        playVoice("继续挑战 2022上马线上跑",false)
    }


    /**
     * Called with each new position. It collects up to four parts in a fixed order: finish
     * summary, crossed landmark or 500 m pace report, halfway notice, and half- or full-marathon
     * result. All parts are concatenated and spoken as one utterance, and nothing is spoken when
     * all are empty.
     */
    override fun prepareVoice(
        itemName: String,
        position: GpsPoint,
        lastPosition: GpsPoint?,
        targetDistance: Double,
        taskData: String,
        time: Long,
        raceType: Int
    ) {
        var message = ""

        // 检查是否完成目标
        if (targetDistance <= position.distance && !startPlayed) {
            // The spoken average comes from the point's total distance and time, not from segment
            // statistics. If the mode has no summary entry, nothing is appended but startPlayed is
            // still set.
            val avePace = FormatUtil.calcPace(position.distance, position.time)
            val finishTip = getFinishSummary(avePace, targetPace)
            message += finishTip[playAudioValue]?:""
            startPlayed = true
        }

        // 检查中途节点
        if (lastPosition != null) {
            // Skipped when lastPosition is null, so the first point of a run can never cross a
            // landmark.
            val milestoneMessage = getMilestoneMessage(position, lastPosition)
            if (milestoneMessage.isNotEmpty()) {
                message += milestoneMessage
            }
        }

        // 检查是否完成一半
        if (position.distance > targetDistance * 0.5 &&
            (lastPosition?.distance ?: 0.0) > 0.0 && // 安全检查
            (lastPosition?.distance ?: 0.0) < targetDistance * 0.5 &&
            !halfwayPlayed
        ) {
            // The halfway test above requires the previous distance to be strictly between 0 and
            // half the target. With a target of 10000, last 4990 and current 5010 qualify, but a
            // null or zero previous distance never does. Modes 29, 31 and 38 never get the halfway
            // text.
            if(playAudioValue != 29 && playAudioValue != 31 && playAudioValue != 38){
                message += "您已完成目标的一半，胜利在望！"
                halfwayPlayed = true
            }

        }

        // 检查距离里程碑
        val distanceTip = distanceMilestones.findLast { it.distance <= position.distance }
        // `findLast` returns the last entry in list order whose distance has been reached, so
        // 21097.5 is chosen from 21097.5 on and 42195.0 once the distance is at least 42195.0.
        if (distanceTip != null && position.distance != targetDistance && time > 0L && !milestonePlayed) {
            // Only a matching pair of entry and raceType speaks. raceType 0 takes the 21097.5
            // entry and raceType 1 takes 42195.0, and the time argument, not position.time, is
            // appended as the result. Any other pairing leaves milestonePlayed false, so later
            // calls check again.
            if (distanceTip.distance == 21097.5 && raceType == 0) {
                message += distanceTip.message + FormatUtil.formatTime(time)
                milestonePlayed = true
            } else if (distanceTip.distance == 42195.0 && raceType == 1) {
                message += distanceTip.message + FormatUtil.formatTime(time)
                milestonePlayed = true
            }
        }

        // 调用语音播报
        if(message.isNotEmpty()){
            // A single playVoice call, so several parts reached by the same point are spoken back
            // to back.
            playVoice(message,false)
        }
    }

    /**
     * Beyond the first timeTips entry, a generic reminder plays at every multiple of it. If that
     * entry is 2700, then 5400, 8100 and so on speak the generic text. At exactly 2700 the strict
     * greater-than test fails and the entry's own message plays through the else branch. The other
     * entries play only when time matches them exactly.
     */
    override fun playTimeVoice(time: Long,position: GpsPoint?) {
        if(time > 0){
            if (time > timeTips[0].time && time % timeTips[0].time == 0L) {
                playVoice("您已经运动了" + FormatUtil.formatTime(time) + "请注意补充水分、盐分和能量。",false)
            }else {
                timeTips.find { it.time == time }?.let {
                    playVoice(it.message,false)
                }
            }

            position?.let {
                // Compares the tick time with the last position's own time. When the gap exceeds
                // AppConfig.thresholds.longWaitTime, the stale-data warning plays, but only on
                // ticks where time is a multiple of 60, so it repeats at most once per 60 units.
                val timeDifference = time - it.time
                if (timeDifference > AppConfig.thresholds.longWaitTime && time.toInt() % 60 == 0) {
                    playVoice("已经太久没有获得运动更新信息，请检查软件，或者结束跑步",false)
                }
            }

        }

    }

    /**
     * Speaks the start line for the current mode from getGoRunEncourage, keyed 29 to 38.
     */
    override fun playStartVoice() {
        playVoice(getGoRunEncourage().get(playAudioValue),false)
    }


    override fun playFinishVoice(distance: Double, sportType: Int) {
        // A positive `distance` plays the mode's finish tip, if one exists. Zero or a negative value
        // is treated as an invalid run and announced with the second argument set to true.
        if (distance > 0) {
            // A mode without a tip gives null, and isNullOrEmpty then skips speaking. sportType
            // plays no part in the choice.
            val message = getFinishTips()[playAudioValue]
            if (!message.isNullOrEmpty()) {
                playVoice(message,false)
            }
        }else{
            playVoice("无效运动已结束",true)
        }

    }

    /**
     * The body is empty, so calls to this hook produce no speech from this class.
     */
    override fun playTargetVoice(
        type: Int,
        distance: Double?,
        targetDistance: Double?,
        time: Long?,
        targetTime: Long?
    ) {
    }

}
