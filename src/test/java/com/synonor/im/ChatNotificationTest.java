package com.synonor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.util.AppContext;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;

import com.synonor.im.entity.NotificationClickEventReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tapped IM notification opens the chat with its sender. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatNotificationTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
    }

    @Test
    public void tappedSingleChatNotificationOpensTheConversation() {
        NotificationClickEventReceiver receiver = new NotificationClickEventReceiver(app);
        receiver.onEvent(new NotificationClickEvent(
                new Message(ConversationType.single, "runner_42", "appkey1", null)));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("runner_42", started.getStringExtra("targetId"));
        assertEquals("appkey1", started.getStringExtra("targetAppKey"));
        assertFalse(started.getBooleanExtra("fromGroup", true));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        TextView title = chat.findViewById(com.synonor.common.R.id.tv_toolbar_title);
        assertEquals("runner_42", title.getText().toString());
    }
}
