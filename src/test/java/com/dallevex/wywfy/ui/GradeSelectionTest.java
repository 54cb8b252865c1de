/*
 * Checks grade selection: nine grades are listed at once and two semesters arrive from the server.
 * Each single choice is saved to shared preferences as it is tapped, and confirm saves the grade
 * flag and opens the main screen.
 */
package com.dallevex.wywfy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.GradeSelectionActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Grade selection: grades from the resource, semesters from the server, one of each saved, confirm. */
public class GradeSelectionTest extends AppTestBase {

    @Test
    public void pickingAGradeAndASemesterSavesThemAndConfirmOpensMain() {
        GradeSelectionActivity activity = Robolectric.buildActivity(GradeSelectionActivity.class).setup().get();
        RecyclerView grades = activity.findViewById(R.id.grade_view);
        RecyclerView semesters = activity.findViewById(R.id.semester_view);
        assertEquals(9, grades.getAdapter().getItemCount());
        // The semester rows come later than the grades, so the test waits for both.
        waitFor("semesters", () -> semesters.getAdapter().getItemCount() == 2);

        click(grades, 1);
        // Tapping a second grade replaces the first: only row 6, the seventh grade, 七年级, stays
        // saved.
        click(grades, 6);
        click(semesters, 1);
        assertEquals("七年级", SharedPrefUtil.getString("gradeList"));
        assertEquals("下学期", SharedPrefUtil.getString("semesterList"));

        activity.findViewById(R.id.tv_qd).performClick();
        assertTrue(SharedPrefUtil.getBoolean("grade", false));
        next(activity, MainActivity.class);
    }

    private static void click(RecyclerView list, int position) {
        // Taps a row through its name view, not the row itself.
        item(list, position).findViewById(R.id.tv_name).performClick();
    }
}
