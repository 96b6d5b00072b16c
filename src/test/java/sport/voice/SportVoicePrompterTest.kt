/*
 * The run's voice prompter is tested with a lambda that records each spoken text and its force
 * flag in spoken, so tests compare exact utterances. AppConfig.userProfile is global, so setUp
 * saves it and installs a fresh profile with a 1000 m interval, and tearDown puts the saved one
 * back.
 */
package sport.voice

import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.RunSegment
import app.profile.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the run's voice prompter says at a kilometre split, at goal fractions and at the end, under
 * the broadcast switches the run engine loads into AppConfig.userProfile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportVoicePrompterTest {
    private val spoken = mutableListOf<Pair<String, Boolean>>()
    private lateinit var savedProfile: UserProfile

    private fun prompter() = SportVoicePrompter(true, { text, force -> spoken.add(text to force) }, false)

    /**
     * At 630 s and 2000 m the elapsed time reads 10分30秒, since 630 = 10×60 + 30; the split's
     * average pace of 330 s reads 5分30秒.
     */
    private fun secondKilometre(): Pair<RunSegment, GpsPoint> {
        val split = RunSegment()
        split.statistics.averagePace = 330.0
        val point = GpsPoint()
        point.time = 630.0
        point.distance = 2000.0
        return split to point
    }

    @Before
    fun setUp() {
        savedProfile = AppConfig.userProfile
        AppConfig.userProfile = UserProfile().apply { voiceBroadcastDistance = 1000 }
    }

    @After
    fun tearDown() {
        AppConfig.userProfile = savedProfile
    }

    @Test
    fun kilometreSplitSpeaksElapsedAndLastKilometreTime() {
        val (split, point) = secondKilometre()
        prompter().startPlayback(split, 2, 0.0, 0.0, point)
        // The profile's other switches stay at their defaults, so here the split is spoken without
        // force.
        assertEquals(listOf("2公里,用时:10分30秒最近一公里:5分30秒" to false), spoken)
    }

    @Test
    fun distanceSwitchOffKeepsKilometreSilent() {
        AppConfig.userProfile.distanceBroadcastSwitch = false
        val (split, point) = secondKilometre()
        prompter().startPlayback(split, 2, 0.0, 0.0, point)
        assertTrue(spoken.isEmpty())
    }

    @Test
    fun twoKilometreIntervalSkipsOddKilometres() {
        AppConfig.userProfile.voiceBroadcastDistance = 2000
        val (split, point) = secondKilometre()
        val voice = prompter()
        // At a 2000 m interval kilometre 3 stays silent and kilometre 2 is spoken once.
        voice.startPlayback(split, 3, 0.0, 0.0, point)
        assertTrue(spoken.isEmpty())
        voice.startPlayback(split, 2, 0.0, 0.0, point)
        assertEquals(1, spoken.size)
    }

    @Test
    fun goalFractionIsAnnouncedOnce() {
        val voice = prompter()
        voice.playTargetVoice(1, 5100.0, 10000.0, null, null)
        // 5100 and then 5200 of 10000 m are both past half, yet the half-goal line is spoken only
        // once.
        voice.playTargetVoice(1, 5200.0, 10000.0, null, null)
        assertEquals(listOf("您已跑了目标总距离的一半" to false), spoken)
    }

    @Test
    fun runWithoutDistanceEndsAsInvalid() {
        // A finish with no distance is spoken with force true.
        prompter().playFinishVoice(0.0, 0)
        assertEquals(listOf("无效运动已结束" to true), spoken)
    }
}
