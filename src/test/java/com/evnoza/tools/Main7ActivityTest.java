/*
 * Robolectric tests for Main7Activity. Each test fills the strength, level and energy fields,
 * picks rank and dsystem spinner entries, sets the ne checkbox, then taps the button placed after
 * ne. It checks either the five hit TextViews or the latest toast. Screen start and text
 * comparison reuse the Main6ActivityTest helpers, and each test launches a fresh activity.
 */
package com.evnoza.tools;

import static com.evnoza.tools.Main6ActivityTest.launch;
import static com.evnoza.tools.Main6ActivityTest.assertTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main7ActivityTest {

    private static void type(Main7Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Taps the button after the ne box, which calls calculate from the layout. */
    private static void tapCalculate(Main7Activity activity) {
        // The calculate button is found as the sibling right after ne in the same parent.
        // Reordering the layout breaks this, and if ne were the last child, getChildAt would
        // return null and the click would throw.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.ne).getParent();
        form.getChildAt(form.indexOfChild(activity.findViewById(R.id.ne)) + 1).performClick();
    }

    private static void assertHits(Main7Activity activity, String... expected) {
        assertTexts(activity, new int[] {R.id.onehit, R.id.dahhit, R.id.bistpanhit, R.id.sadhit, R.id.ehit}, expected);
    }

    @Test
    public void computesHitsFromTypedValuesAndChosenEntries() {
        Main7Activity activity = launch(Main7Activity.class);
        type(activity, R.id.strenght, "100");
        type(activity, R.id.level, "10");
        type(activity, R.id.energy, "25");
        ((Spinner) activity.findViewById(R.id.rank)).setSelection(2);
        ((CheckBox) activity.findViewById(R.id.ne)).setChecked(true);
        tapCalculate(activity);
        // In these expected values the other hits are fixed multiples of onehit: 181.50 × 15 =
        // 2722.50, × 25 = 4537.50, × 100 = 18150.00 and × 2 = 363.00.
        assertHits(activity, "181.50", "2722.50", "4537.50", "18150.00", "363.00");

        ((Spinner) activity.findViewById(R.id.dsystem)).setSelection(1);
        ((CheckBox) activity.findViewById(R.id.ne)).setChecked(false);
        tapCalculate(activity);
        // Changing dsystem and clearing ne together lower onehit to 132.00, and the same multiples
        // hold. Because both changes happen in one step, this check does not show how much each
        // one contributes.
        assertHits(activity, "132.00", "1980.00", "3300.00", "13200.00", "264.00");
    }

    @Test
    public void firstEmptyFieldOrAnyNonNumberShowsToastAndNothingIsComputed() {
        Main7Activity activity = launch(Main7Activity.class);
        // Each tap below expects a different toast as one more field is filled in, in the order
        // strength, level, energy.
        tapCalculate(activity);
        assertEquals("لطفا مقدار توانایی خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.strenght, "100");
        tapCalculate(activity);
        assertEquals("لطفا مقدار سطح تجربه خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.level, "10");
        tapCalculate(activity);
        assertEquals("لطفا مقدار انرژی خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        // A decimal energy passes the empty check but still gets the whole-number toast. All five
        // hit texts must stay empty afterwards.
        type(activity, R.id.energy, "2.5");
        tapCalculate(activity);
        assertEquals("لطفا یک عدد صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
        assertHits(activity, "", "", "", "", "");
    }

    @Test
    public void fabFinishesScreen() {
        Main7Activity activity = launch(Main7Activity.class);
        activity.findViewById(R.id.fab).performClick();
        assertTrue(activity.isFinishing());
    }
}
