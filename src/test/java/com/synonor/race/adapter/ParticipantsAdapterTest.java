/*
 * Checks under Robolectric, with a plain Application, how ParticipantsAdapter's row binding shows
 * or hides the questionnaire, registration-form and remarks sections for one contestant. Each test
 * builds an adapter with different leading constructor integers and binds a single bean through
 * the shared bind helper. It then reads visibility and text off the bound item view. The bean's
 * registration fields decide the form label: a missing createRegistrationId keeps the bean's
 * prompt, and a present one swaps in a fixed label.
 */
package com.synonor.race.adapter;

import static org.junit.Assert.assertEquals;
import static testsupport.RaceScreens.bind;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synonor.race.R;
import com.synonor.race.bean.PlayerInformationListResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contestant rows of the sign-up page: which forms each contestant still has to fill in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParticipantsAdapterTest {

    /**
     * Builds an adult contestant (child 0) whose registrationId is always set, while
     * createRegistrationId varies by test. The prompt set here is the text the row should echo
     * while the form is still unfilled.
     */
    private static PlayerInformationListResultBean contestant(Integer registrationId, Integer createRegistrationId) {
        PlayerInformationListResultBean bean = new PlayerInformationListResultBean();
        bean.setUserName("李四");
        bean.setChild(0);
        bean.setRegistrationId(registrationId);
        bean.setCreateRegistrationId(createRegistrationId);
        bean.setRegistrationPrompt("请填写报名信息");
        return bean;
    }

    @Test
    public void individualRaceShowsQuestionnaireAndMissingRegistrationForm() {
        // First argument 2 with second argument 1 makes both the questionnaire and the
        // registration sections appear.
        ParticipantsAdapter adapter = new ParticipantsAdapter(2, 1, null, null, null, "赛事答题");
        BaseViewHolder holder = bind(adapter, contestant(7, null));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.linearQuestionnaire).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.linearRegistrationInformation).getVisibility());
        assertEquals("请填写报名信息", ((TextView) holder.itemView.findViewById(R.id.tvRegistrationInformation)).getText().toString());
    }

    @Test
    public void filledRegistrationFormAndNoQuestionnaire() {
        ParticipantsAdapter adapter = new ParticipantsAdapter(0, 1, null, null, null, "赛事答题");
        // createRegistrationId 42 marks the form as filled, so the row shows its fixed label
        // instead of the bean's prompt.
        BaseViewHolder holder = bind(adapter, contestant(7, 42));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearQuestionnaire).getVisibility());
        assertEquals("报名信息", ((TextView) holder.itemView.findViewById(R.id.tvRegistrationInformation)).getText().toString());
    }

    @Test
    public void otherItemTypesHideAllForms() {
        // Second argument 3 hides all three sections even though the first is 2 and the form is
        // unfilled, so that argument gates the others.
        ParticipantsAdapter adapter = new ParticipantsAdapter(2, 3, null, null, null, "赛事答题");
        BaseViewHolder holder = bind(adapter, contestant(7, null));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearQuestionnaire).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearRegistrationInformation).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearRemarks).getVisibility());
    }
}
