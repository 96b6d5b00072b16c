/*
 * Checks that fillSections splits a distance target into whole kilometres or miles plus the rest,
 * and gives each section and the whole task a begin hint. A time target gets a single section, and
 * a task with no target is refused with no sections. goal sets only the task type and the distance
 * style, so each test adds its own target.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Task2SectionsTest {

    private static Task2 goal(String type, String style) {
        Task2 task = new Task2();
        task.setTaskType(type);
        task.setDistanceStyle(style);
        return task;
    }

    @Test
    public void distanceGoalIsSplitIntoKilometresAndTheRest() {
        Task2 task = goal("Distance", "");
        // 2500 m gives 1000, 1000 and 500; the second 1000 is the last whole kilometre, so it gets
        // the last-kilometre hint, and the 500 section gets the closing hint.
        task.getTarget().setDistance(2500);

        assertTrue(task.fillSections());

        List<Section> sections = task.getSections();
        assertEquals(3, sections.size());
        assertEquals(1000.0, sections.get(0).getTarget().getDistance(), 0.0);
        assertEquals(1000.0, sections.get(1).getTarget().getDistance(), 0.0);
        assertEquals(500.0, sections.get(2).getTarget().getDistance(), 0.001);
        assertEquals("第1公里一开始速度一定要慢。", sections.get(0).getBeginHint());
        assertEquals("最后一公里", sections.get(1).getBeginHint());
        assertTrue(sections.get(2).getBeginHint().startsWith("最后："));
        assertTrue(sections.get(2).getBeginHint().endsWith("可以适度冲刺"));
        assertTrue(task.getBeginHint().startsWith("这是一个距离跑的任务，目标距离"));
    }

    @Test
    public void mileGoalIsSplitIntoMilesAndTheRest() {
        Task2 task = goal("Distance", "Mile");
        // 5000 m in miles: 3 × 1609.344 = 4828.032, leaving 171.968 m, so there are four sections.
        task.getTarget().setDistance(5000);

        assertTrue(task.fillSections());

        List<Section> sections = task.getSections();
        assertEquals(4, sections.size());
        assertEquals(1609.344, sections.get(0).getTarget().getDistance(), 0.0);
        assertEquals(5000 - 3 * 1609.344, sections.get(3).getTarget().getDistance(), 0.001);
        assertEquals("第2英里一开始速度一定要慢。", sections.get(1).getBeginHint());
        // Section 2 is the last whole mile, so it gets the last-mile hint instead of the numbered
        // one.
        assertEquals("最后一英里可以逐渐提速", sections.get(2).getBeginHint());
    }

    @Test
    public void timeGoalHasOneSectionAndSpokenTarget() {
        Task2 task = goal("Time", "");
        task.getTarget().setTime(1800);

        assertTrue(task.fillSections());

        assertEquals(1, task.getSections().size());
        assertTrue(task.getBeginHint().startsWith("这是一个时间跑的任务，目标时间"));
    }

    @Test
    public void goalWithoutTargetIsRejected() {
        // No target is set, so fillSections returns false and adds no sections.
        Task2 task = goal("Distance", "");

        assertFalse(task.fillSections());
        assertEquals(0, task.getSections().size());
    }
}
