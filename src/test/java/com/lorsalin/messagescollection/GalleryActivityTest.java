/*
 * Robolectric tests for GalleryActivity. open builds the activity through setup from an intent,
 * often one recorded by tapping a category row, and stores it in activity; after and shown read
 * that field, so open must run first. after clicks a button by id and returns the message text
 * shown afterwards. The tests cover stopping at both ends of a category, sharing, the default
 * category and the toast for an empty category.
 */
package com.lorsalin.messagescollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    GalleryActivity activity;

    void open(Intent intent) {
        activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    String after(int button) {
        activity.findViewById(button).performClick();
        return shown();
    }

    String shown() {
        return ((TextView) activity.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void arrowsStepThroughCategoryAndStopAtBothEnds() {
        open(CategoryActivityTest.tap(2));
        String first = "A friend is a gift you give yourself.";
        String second = "Good friends make the road shorter.";

        assertEquals(first, shown());
        // Pressing left on the first message leaves it shown, so stepping does not wrap.
        assertEquals(first, after(R.id.left_circle_btn));
        assertEquals(second, after(R.id.right_circle_btn));
        // A second right press leaves the second message shown, so it is this category's last.
        assertEquals(second, after(R.id.right_circle_btn));
        assertEquals(first, after(R.id.left_circle_btn));
    }

    @Test
    public void shareSendsShownMessageThroughChooser() {
        // Row 13 is the last category, Quotes. One right step moves to the message that the share
        // assertions expect.
        open(CategoryActivityTest.tap(13));
        after(R.id.right_circle_btn);
        activity.findViewById(R.id.share_btn).performClick();

        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, so subject and text are read
        // from that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Select one ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Message: ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Small steps still move you forward.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutExtraShowsCategoryOne() {
        // With no SelectedCategory extra, the text shown comes from category one.
        open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class));

        assertEquals("Your shoelace is untied. April Fool!", shown());
    }

    @Test
    public void categoryWithoutMessagesShowsToast() {
        // Category 99 has no messages, so the text view stays empty and a toast appears instead.
        open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("SelectedCategory", 99));

        assertEquals("Your device does not support resolution of picture.", ShadowToast.getTextOfLatestToast());
        assertEquals("", shown());
    }
}
