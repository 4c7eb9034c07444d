/*
 * Robolectric tests that start Main6Activity from its launcher entry, enter an energy value, click
 * button5, and check either the five result TextViews or the latest toast. The static helpers
 * launch, text and assertTexts are also imported by the Main7Activity tests, so changing them
 * affects both files. Each test launches its own activity, so no view state carries from one test
 * to the next.
 */
package com.evnoza.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main6ActivityTest {

    /** Starts the screen through the launcher entry that the manifest gives it. */
    static <T extends Activity> T launch(Class<T> screen) {
        // Only launcher activities of this package are queried. A screen without that intent
        // filter in the manifest reaches the AssertionError below instead of being started
        // directly.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.evnoza.tools");
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                // The intent is made explicit with the matched class before the build. setup()
                // takes the activity through creation to resumed and visible, so its views can be
                // found right away.
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        throw new AssertionError(screen.getName() + " has no launcher entry");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Ids are paired with expected values by index. expected needs at least ids.length entries, or
     * an ArrayIndexOutOfBoundsException ends the test.
     */
    static void assertTexts(Activity activity, int[] ids, String... expected) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(activity, ids[i]));
        }
    }

    @Test
    public void splitsEnteredEnergyOnButton5Only() {
        Main6Activity activity = launch(Main6Activity.class);
        EditText energy = activity.findViewById(R.id.editText);
        energy.setText("25");
        // A direct calc call must leave textView66 empty. Only the button5 click below is expected
        // to write the results.
        activity.calc(energy);
        assertEquals("", text(activity, R.id.textView66));

        activity.findViewById(R.id.button5).performClick();
        int[] ids = {R.id.textView66, R.id.textView67, R.id.textView68, R.id.textView70, R.id.textView69};
        assertTexts(activity, ids, "12", "6", "4", "3", "2");
    }

    @Test
    public void emptyOrNonNumberEnergyShowsToastAndWritesNothing() {
        Main6Activity activity = launch(Main6Activity.class);
        activity.findViewById(R.id.button5).performClick();
        assertEquals("لطفا مقداری انرژی را وارد کنید", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.editText)).setText("99999999999");
        activity.findViewById(R.id.button5).performClick();
        assertEquals("لطفا یک عدد صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.textView66));
    }

    @Test
    public void fabFinishesScreen() {
        Main6Activity activity = launch(Main6Activity.class);
        activity.findViewById(R.id.fab).performClick();
        assertTrue(activity.isFinishing());
    }
}
