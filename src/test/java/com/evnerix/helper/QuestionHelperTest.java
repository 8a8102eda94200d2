/*
 * Checks QuestionHelper's question bank: every right answer appears exactly once among its
 * question's choices, and getNextQuestion hands out all 24 questions before any comes back.
 */
package com.evnerix.helper;

import static org.junit.Assert.assertEquals;

import com.evnerix.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuestionHelperTest {

    @Test
    public void everyQuestionHasItsAnswerAmongItsChoicesOnce() {
        for (Question question : new QuestionHelper(RuntimeEnvironment.getApplication()).getAllQuestions()) {
            // frequency compares with equals, so the answer must match one choice string exactly;
            // the question text labels a failure.
            assertEquals(question.getQuestion(), 1,
                    Collections.frequency(question.getChoices(), question.getCorrectAnswer()));
        }
    }

    @Test
    public void noQuestionRepeatsUntilAllWereShown() {
        QuestionHelper helper = new QuestionHelper(RuntimeEnvironment.getApplication());
        // The second cycle checks that dealing starts over cleanly after the first 24.
        for (int cycle = 0; cycle < 2; cycle++) {
            Set<Question> shown = new HashSet<>();
            // Question doesn't override equals, so the set counts distinct objects; 24 after 24
            // draws means none repeated.
            for (int i = 0; i < 24; i++) shown.add(helper.getNextQuestion());
            assertEquals(24, shown.size());
        }
    }
}
