/*
 * Checks PlayerInformationAdapter's rows under Robolectric. In the selection mode, the row's icon
 * shows whether a contestant can be ticked; in the look mode, a minor gets a marker text.
 * selectionIcon asks Robolectric's shadow which drawable resource the icon was created from, so
 * the tests compare resource ids rather than bitmaps. Each adapter is built from a mode string, an
 * integer and a nullable Boolean, and one adapter may bind several beans in turn.
 */
package com.synonor.race.adapter;

import static org.junit.Assert.assertEquals;
import static testsupport.RaceScreens.bind;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synonor.race.R;
import com.synonor.race.bean.PlayerInformationListResultBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which contestants the picker lets the user tick when signing up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerInformationAdapterTest {

    private static int selectionIcon(BaseViewHolder holder) {
        ImageView icon = holder.itemView.findViewById(R.id.ivSelection);
        // getCreatedFromResId only holds a value when the drawable was loaded from a resource id;
        // a drawable set any other way would match no R.drawable value.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * child 1 marks a minor and cardType selects the certificate kind; the card number is the same
     * for every player, so only these two fields vary.
     */
    private static PlayerInformationListResultBean player(int child, int cardType) {
        PlayerInformationListResultBean bean = new PlayerInformationListResultBean();
        bean.setUserName("张三");
        bean.setCardNumber("110101199001011234");
        bean.setChild(child);
        bean.setCardType(cardType);
        return bean;
    }

    @Test
    public void minorIsBlockedWhenOnlyAdultsMayEnter() {
        // With integer 3, this adapter blocks the minor (child 1) but leaves the adult (child 0)
        // selectable.
        PlayerInformationAdapter adapter = new PlayerInformationAdapter("player_information_selection", 3, true);
        assertEquals(R.drawable.match_icon_prohibit_selection, selectionIcon(bind(adapter, player(1, 0))));
        assertEquals(R.drawable.match_icon_unselected, selectionIcon(bind(adapter, player(0, 0))));
    }

    @Test
    public void officerCertificateIsBlockedOnlyWhenTheRaceDisallowsIt() {
        PlayerInformationAdapter disallowed = new PlayerInformationAdapter("player_information_selection", 0, false);
        // Card type 5 is blocked only when the Boolean is false; the null case below leaves the
        // same player selectable, so null is not read as false.
        assertEquals(R.drawable.match_icon_prohibit_selection, selectionIcon(bind(disallowed, player(0, 5))));

        PlayerInformationAdapter unknown = new PlayerInformationAdapter("player_information_selection", 0, null);
        assertEquals(R.drawable.match_icon_unselected, selectionIcon(bind(unknown, player(0, 5))));
    }

    @Test
    public void minorIsMarkedInTheList() {
        // The look mode puts the marker text on a minor's row.
        PlayerInformationAdapter adapter = new PlayerInformationAdapter("player_information_look", 0, true);
        BaseViewHolder holder = bind(adapter, player(1, 0));
        assertEquals("未成年选手", ((TextView) holder.itemView.findViewById(R.id.tvAdultMarker)).getText().toString());
    }
}
