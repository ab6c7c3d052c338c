package com.cn.sj.business.home2.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.model.NoteDraftModel;
import com.galvalio.sj.business.home2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P3 composing a note (submit waits for a two-character title), P8 editing a published note from its detail. */
@RunWith(RobolectricTestRunner.class)
public class PublishNotesScreensTest {

    @Test
    public void submitIsEnabledOnceTheTitleHasTwoCharacters() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, null, "今天的海很蓝");
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("今天的海很蓝", ((TextView) editor.findViewById(R.id.et_comment)).getText().toString());
        assertEquals("添加地点", ((TextView) editor.findViewById(R.id.tv_user_address)).getText().toString());
        View submit = editor.findViewById(R.id.btn_action);
        EditText title = editor.findViewById(R.id.et_title);
        title.setText("海");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        title.setText("海边");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
    }

    @Test
    public void editingAPublishedNoteFillsTheEditor() {
        NoteDraftModel note = new NoteDraftModel();
        note.setBlogId("blog-7");
        note.setTitle("周末露营");
        note.setContent("湖边搭帐篷");
        note.setLocation("青湖公园");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, note);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra(PublishNotesActivity.FROM_DETAIL_EDIT_KEY, false));

        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, intent).setup().get();
        assertEquals("周末露营", ((TextView) editor.findViewById(R.id.et_title)).getText().toString());
        assertEquals("湖边搭帐篷", ((TextView) editor.findViewById(R.id.et_comment)).getText().toString());
        assertEquals("青湖公园", ((TextView) editor.findViewById(R.id.tv_user_address)).getText().toString());
    }
}
