/*
 * Robolectric tests for the questionnaire. They check that the launcher activity pages through it
 * in order, that page numbers outside it fall back to question one, and that the current page
 * survives recreation. The helpers label and shown read a page's text from its fragment's view.
 */
package io.lorlavel.amon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The text of a fragment's page, whether or not the support library wrapped its view. */
    private static String label(Fragment fragment) {
        View view = fragment.getView();
        // The fragment must already have a view, or this cast fails on null.
        if (!(view instanceof TextView)) view = ((ViewGroup) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    private static String shown(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // instantiateItem hands back the fragment the adapter holds for the current position, so
        // the page's text comes from that fragment's view.
        return label((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem()));
    }

    @Test
    public void pagesThroughInstructionsThreeSetsAndClosingPagesInOrder() {
        // There is 1 instructions page, then 3 sets of 1 heading and 12 questions, then 2 closing
        // pages: 1 + 39 + 2 = 42 entries. Index 15 is "Question 13", after Set 2 at 14.
        List<String> expected = new ArrayList<>(List.of("Instructions"));
        for (int set = 0; set < 3; set++) {
            expected.add("Set " + (set + 1));
            for (int k = 1; k <= 12; k++) expected.add("Question " + (set * 12 + k));
        }
        expected.add("Look at each other");
        expected.add("Rate this app");

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("io.lorlavel.amon");
        // This confirms the manifest's launcher entry resolves to MainActivity before it is built
        // from that intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(42, pager.getAdapter().getCount());
        for (int page = 0; page < 42; page++) {
            pager.setCurrentItem(page);
            assertEquals("page " + page, expected.get(page), shown(activity));
        }
    }

    @Test
    public void numberOutsideTheQuestionnaireShowsQuestionOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The values -1 and 42 sit just outside the valid pages 0 to 41.
        for (int number : new int[] {-1, 42}) {
            Fragment fragment = FragmentQuestion.newInstance(number);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
            // Running the transaction now creates the fragment's view before label reads it.
            activity.getSupportFragmentManager().executePendingTransactions();
            assertEquals("Question 1", label(fragment));
        }
    }

    @Test
    public void recreatedActivityShowsTheSamePage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(15);
        // Recreation must restore pager item 15, which the expected list maps to "Question 13".
        controller.recreate();
        assertEquals("Question 13", shown(controller.get()));
    }
}
