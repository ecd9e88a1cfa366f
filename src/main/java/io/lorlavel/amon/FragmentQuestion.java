/*
 * Builds one page of a numbered sequence by picking a layout from an integer. newInstance stores
 * that integer in the fragment's argument bundle, and onCreateView later reads it back and
 * inflates the matching layout. The number is the only state, and it travels through the bundle
 * rather than a field. Numbers 0 to 41 each select their own layout, and any other number falls
 * back to a question layout.
 */
package io.lorlavel.amon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentQuestion#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentQuestion extends Fragment {
    /**
     * newInstance writes this key and onCreateView reads it, so both must use the same value.
     */
    private static final String ARG_QUESTION_NUMBER = "questionNumber";

    /**
     * Left empty because Android re-creates fragments through a no-argument constructor, for
     * example after a configuration change. The page number then survives only through the
     * argument bundle that the framework restores, which is why it is not passed in here.
     */
    public FragmentQuestion() {}

    /**
     * Stores questionNumber as given, with no range check, so range handling happens only in
     * onCreateView; for example, newInstance(20) later shows the fragment_n18_layout page.
     */
    public static FragmentQuestion newInstance(int questionNumber) {
        FragmentQuestion fragment = new FragmentQuestion();
        Bundle args = new Bundle();
        args.putInt(ARG_QUESTION_NUMBER, questionNumber);
        // Arguments are attached here, before the fragment is added anywhere, so they are already
        // present when onCreateView runs.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates exactly one layout per call and returns it; no listeners or data are bound to the
     * view here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Every branch of the switch below, default included, assigns a view, so this null is
        // never returned.
        View view = null;
        // Only an instance made by newInstance carries arguments. After the bare constructor,
        // getArguments() returns null and this line throws. The default of 0 applies only when the
        // bundle exists but lacks the key, and it shows the instructions page.
        int questionNumber = getArguments().getInt(ARG_QUESTION_NUMBER, 0);
        // For cases 2–13, 15–26 and 28–39, the layout suffix is the number minus the count of
        // section pages (1, 14, 27) at or below it: case 9 gives n8, case 20 gives n18 and case 30
        // gives n27.
        switch (questionNumber){
            case 0:
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself; container is passed only so the layout's parameters resolve
                // against it.
                view = inflater.inflate(R.layout.fragment_instructions, container, false);
                break;
            // Section page placed before questions n1 to n12.
            case 1:
                view = inflater.inflate(R.layout.fragment_set_1_layout, container, false);
                break;
            case 2:
                view = inflater.inflate(R.layout.fragment_n1_layout, container, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_n2_layout, container, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.fragment_n3_layout, container, false);
                break;
            case 5:
                view = inflater.inflate(R.layout.fragment_n4_layout, container, false);
                break;
            case 6:
                view = inflater.inflate(R.layout.fragment_n5_layout, container, false);
                break;
            case 7:
                view = inflater.inflate(R.layout.fragment_n6_layout, container, false);
                break;
            case 8:
                view = inflater.inflate(R.layout.fragment_n7_layout, container, false);
                break;
            case 9:
                view = inflater.inflate(R.layout.fragment_n8_layout, container, false);
                break;
            case 10:
                view = inflater.inflate(R.layout.fragment_n9_layout, container, false);
                break;
            case 11:
                view = inflater.inflate(R.layout.fragment_n10_layout, container, false);
                break;
            case 12:
                view = inflater.inflate(R.layout.fragment_n11_layout, container, false);
                break;
            case 13:
                view = inflater.inflate(R.layout.fragment_n12_layout, container, false);
                break;
            // Second section page; numbering resumes after it, so case 15 shows n13.
            case 14:
                view = inflater.inflate(R.layout.fragment_set_2_layout, container, false);
                break;
            case 15:
                view = inflater.inflate(R.layout.fragment_n13_layout, container, false);
                break;
            case 16:
                view = inflater.inflate(R.layout.fragment_n14_layout, container, false);
                break;
            case 17:
                view = inflater.inflate(R.layout.fragment_n15_layout, container, false);
                break;
            case 18:
                view = inflater.inflate(R.layout.fragment_n16_layout, container, false);
                break;
            case 19:
                view = inflater.inflate(R.layout.fragment_n17_layout, container, false);
                break;
            case 20:
                view = inflater.inflate(R.layout.fragment_n18_layout, container, false);
                break;
            case 21:
                view = inflater.inflate(R.layout.fragment_n19_layout, container, false);
                break;
            case 22:
                view = inflater.inflate(R.layout.fragment_n20_layout, container, false);
                break;
            case 23:
                view = inflater.inflate(R.layout.fragment_n21_layout, container, false);
                break;
            case 24:
                view = inflater.inflate(R.layout.fragment_n22_layout, container, false);
                break;
            case 25:
                view = inflater.inflate(R.layout.fragment_n23_layout, container, false);
                break;
            case 26:
                view = inflater.inflate(R.layout.fragment_n24_layout, container, false);
                break;
            // Third section page, ahead of n25 to n36 in cases 28 to 39.
            case 27:
                view = inflater.inflate(R.layout.fragment_set_3_layout, container, false);
                break;
            case 28:
                view = inflater.inflate(R.layout.fragment_n25_layout, container, false);
                break;
            case 29:
                view = inflater.inflate(R.layout.fragment_n26_layout, container, false);
                break;
            case 30:
                view = inflater.inflate(R.layout.fragment_n27_layout, container, false);
                break;
            case 31:
                view = inflater.inflate(R.layout.fragment_n28_layout, container, false);
                break;
            case 32:
                view = inflater.inflate(R.layout.fragment_n29_layout, container, false);
                break;
            case 33:
                view = inflater.inflate(R.layout.fragment_n30_layout, container, false);
                break;
            case 34:
                view = inflater.inflate(R.layout.fragment_n31_layout, container, false);
                break;
            case 35:
                view = inflater.inflate(R.layout.fragment_n32_layout, container, false);
                break;
            case 36:
                view = inflater.inflate(R.layout.fragment_n33_layout, container, false);
                break;
            case 37:
                view = inflater.inflate(R.layout.fragment_n34_layout, container, false);
                break;
            case 38:
                view = inflater.inflate(R.layout.fragment_n35_layout, container, false);
                break;
            case 39:
                view = inflater.inflate(R.layout.fragment_n36_layout, container, false);
                break;
            // After the last numbered question (case 39, n36), cases 40 and 41 end the sequence
            // with two closing pages.
            case 40:
                view = inflater.inflate(R.layout.fragment_look_at_each_other_layout, container, false);
                break;
            case 41:
                view = inflater.inflate(R.layout.fragment_rate_this_app_layout, container, false);
                break;
            // Any number below 0 or above 41 shows fragment_n1_layout, the same page as case 2,
            // rather than throwing or returning an empty view.
            default:
                view = inflater.inflate(R.layout.fragment_n1_layout, container, false);
        }
        return view;
    }
}
