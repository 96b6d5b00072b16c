/*
 * Builds a 1500 m distance task, lets fillSections split it, records the distance run in two
 * sections, and checks the progress SummaryBuilder computes for each section group.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummaryBuilderTest {

    @Test
    public void eachSectionShowsHowMuchOfItsTargetWasRun() {
        Task2 task = new Task2();
        task.setTaskType("Distance");
        task.setDistanceStyle("");
        task.getTarget().setDistance(1500);
        task.fillSections();
        // 1500 m splits into 1000 and 500; 1000 of 1000 gives progress 1.0 and 250 of 500 gives
        // 0.5, read from groups 1 and 2.
        task.getSections().get(0).getCompletionValue().setDistance(1000);
        task.getSections().get(1).getCompletionValue().setDistance(250);

        SummaryBuilder builder = new SummaryBuilder();
        builder.populate(RuntimeEnvironment.getApplication(), task);

        // The task summary comes first, then one group per section.
        assertEquals(3, builder.groups.size());
        assertEquals(1.0, builder.groups.get(1).getItems().get(0).getProgress(), 1e-9);
        assertEquals(0.5, builder.groups.get(2).getItems().get(0).getProgress(), 1e-9);
    }
}
