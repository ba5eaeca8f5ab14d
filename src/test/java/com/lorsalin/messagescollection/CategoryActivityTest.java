/*
 * Robolectric tests for the launcher list. launch resolves the app's launch intent, checks that it
 * targets CategoryActivity, and builds that activity through setup. tap calls launch, clicks a row
 * and reads back the intent the application recorded. title renders one row through the adapter to
 * read its text. GalleryActivityTest also uses tap to get the intent that opens the gallery.
 */
package com.lorsalin.messagescollection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /** Starts the app as Android does, from its launch intent, and returns its category list. */
    static ListView launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CategoryActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(CategoryActivity.class, launch).setup().get().findViewById(R.id.list);
    }

    /** Taps the row at position and returns the intent that it starts. */
    static Intent tap(int position) {
        ListView list = launch();
        // A null view still reaches the list's item click listener, with both position and id set
        // to position.
        list.performItemClick(null, position, position);
        // Gives null if the click started nothing; it also removes the intent from Robolectric's
        // recorded queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String title(ListView list, int position) {
        // Builds a fresh row with no recycled view, so the result does not depend on which rows
        // the list has laid out.
        TextView title = list.getAdapter().getView(position, null, list).findViewById(R.id.title);
        return title.getText().toString();
    }

    @Test
    public void listsCategoriesInOrder() {
        ListView list = launch();

        assertEquals(14, list.getAdapter().getCount());
        assertEquals("April Fool", title(list, 0));
        assertEquals("Quotes", title(list, 13));
    }

    @Test
    public void tappingRowOpensGalleryWithCategoryId() {
        Intent started = tap(2);

        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        // Row 2 gives category 3, so ids are one past the zero-based row. The default of 0 makes a
        // missing extra fail this check.
        assertEquals(3, started.getIntExtra("SelectedCategory", 0));
    }
}
