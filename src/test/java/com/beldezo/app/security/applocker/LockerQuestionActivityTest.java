/*
 * Runs the security-question screen in its two modes, set and validate, against the same app
 * preferences. The set run picks the spinner's second question and saves a padded answer. The
 * validate run then shows that question and rejects a wrong answer four times with a toast. On the
 * fifth wrong answer it shows a dialog tagged forgot_password, and on the right answer it starts
 * the new-pattern screen. Validation depends on what the set run stored, so the two opens must
 * stay in this order.
 */
package com.beldezo.app.security.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldezo.app.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.beldezo.app.security.applocker.ui.question.LockerQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockerQuestionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen in the given mode and drains the main looper, so posted setup work is done
     * before the caller reads views.
     */
    private LockerQuestionActivity open(String action) {
        LockerQuestionActivity screen = Robolectric.buildActivity(LockerQuestionActivity.class,
                LockerQuestionActivity.Companion.newIntent(app, action)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Types the answer, taps the positive button and drains the looper, so toasts and dialogs from
     * that tap are visible to the next assertion.
     */
    private void answer(LockerQuestionActivity screen, String answer) {
        ((EditText) screen.findViewById(R.id.question_spanner_answer)).setText(answer);
        screen.findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setsAQuestionThenAcceptsOnlyItsAnswerAndOffersAResetAfterFiveWrongOnes() {
        LockerQuestionActivity setup = open(LockerQuestionActivity.SET_QUESTION);
        ((Spinner) setup.findViewById(R.id.question_spanner)).setSelection(1);
        // The answer has a space on each side, yet the bare name later validates. Surrounding
        // whitespace is therefore expected to be dropped when storing or comparing.
        answer(setup, " 张三 ");
        assertEquals("密保问题设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setup.isFinishing());

        LockerQuestionActivity check = open(LockerQuestionActivity.VALIDATION_QUESTION);
        assertEquals("您母亲的名字是？", ((TextView) check.findViewById(R.id.question_title)).getText().toString());
        for (int i = 0; i < 4; i++) {
            answer(check, "李四");
            assertEquals("答案错误，请重新输入", ShadowToast.getTextOfLatestToast());
        }
        // The fifth wrong answer in a row shows the reset dialog, where the earlier four only
        // showed a toast.
        answer(check, "李四");
        assertNotNull(check.getSupportFragmentManager().findFragmentByTag("forgot_password"));

        // The right answer still works after the dialog appears, and leads to the pattern screen
        // started for a result.
        answer(check, "张三");
        assertEquals(CreateNewPatternActivity.class.getName(),
                shadowOf(check).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
