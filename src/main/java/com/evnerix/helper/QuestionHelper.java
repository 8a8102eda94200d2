/*
 * Loads a fixed set of quiz questions from string resources at construction and hands them out in
 * random order without repeats. getNextQuestion draws question numbers not yet in numberStack and
 * records each one. Once every number has been drawn, it clears the record so a new round starts.
 * getChoicesInRandomOrder shuffles a choice list the same way, redrawing random positions until
 * each has been taken once.
 */
package com.evnerix.helper;

import android.content.Context;

import com.evnerix.R;
import com.evnerix.model.Question;
import com.evnerix.utils.AppConstants.QUESTION;
import com.evnerix.utils.AppUtils;

import java.util.ArrayList;

public class QuestionHelper {
    /**
     * Questions are held in id order, so the question with id n sits at index n - 1.
     */
    private ArrayList<Question> questionList;
    /**
     * Numbers already drawn in the current round, kept across calls to getNextQuestion.
     */
    private ArrayList<Integer> numberStack;

    public QuestionHelper(Context context) {
        questionList = new ArrayList<>();
        numberStack = new ArrayList<>();

        // Questions are loaded eagerly here, so the context is used only during construction and
        // is not stored.
        prepareAllQuestions(context);
    }

    public ArrayList<Question> getAllQuestions() {
        return questionList;
    }

    public Question getNextQuestion() {
        // Drawn numbers are 1-based while list indexes start at 0, so number 3 returns index 2,
        // the question with id 3.
        return questionList.get(pickNextQuestionNumber() - 1);
    }

    private int pickNextQuestionNumber() {
        int randNumber = 0;
        boolean questionNumberFound = false;
        // Repeated draws are simply redrawn, so late picks in a round may loop several times.
        while (!questionNumberFound) {
            // NUMBER_OF_QUESTION must match the number of questions added in prepareAllQuestions,
            // or get() can go out of range.
            randNumber = AppUtils.getRandomNumber(QUESTION.NUMBER_OF_QUESTION, 1);
            if ((numberStack != null) && (!numberStack.contains(randNumber))) {
                numberStack.add(randNumber);
                questionNumberFound = true;
            } else if (numberStack.size() >= QUESTION.NUMBER_OF_QUESTION) {
                // Reached when the draw repeats and the round is full, so every draw would repeat.
                // Clearing starts a new round and the loop draws again. The last question of one
                // round can therefore come up first in the next.
                numberStack.clear();
            }
        }
        return randNumber;
    }

    /**
     * Returns a new list and leaves the input unchanged. Positions rather than values are tracked,
     * so duplicate choice strings are each kept. Null or empty input gives an empty list.
     */
    public ArrayList<String> getChoicesInRandomOrder(ArrayList<String> choices) {
        ArrayList<String> newChoiceList = new ArrayList<>();
        ArrayList<Integer> numberStackForChoices = new ArrayList<>();

        if (choices != null && choices.size() > 0) {
            int choicesSize = choices.size();

            // The loop stops only after every position from 1 to choicesSize has been drawn once.
            // For three choices, draws 2, 2, 3, 1 yield the choices at indexes 1, 2, 0.
            while (newChoiceList.size() != choicesSize) {
                int randNumber = AppUtils.getRandomNumber(choicesSize, 1);

                if (!numberStackForChoices.contains(randNumber)) {
                    numberStackForChoices.add(randNumber);
                    newChoiceList.add(choices.get(randNumber - 1));
                }
            }
        }

        return newChoiceList;
    }

    /**
     * Adds 24 questions with ids 1 to 24, each pairing a question string with its choices array
     * and correct answer string. A new question needs its resources and a line here with the next
     * id, so that the id-to-index mapping holds.
     */
    private void prepareAllQuestions(Context context) {
        questionList.add(new Question(1, context.getString(R.string.question_1), context.getResources().getStringArray(R.array.choices_1), context.getString(R.string.correct_1)));
        questionList.add(new Question(2, context.getString(R.string.question_2), context.getResources().getStringArray(R.array.choices_2), context.getString(R.string.correct_2)));
        questionList.add(new Question(3, context.getString(R.string.question_3), context.getResources().getStringArray(R.array.choices_3), context.getString(R.string.correct_3)));
        questionList.add(new Question(4, context.getString(R.string.question_4), context.getResources().getStringArray(R.array.choices_4), context.getString(R.string.correct_4)));
        questionList.add(new Question(5, context.getString(R.string.question_5), context.getResources().getStringArray(R.array.choices_5), context.getString(R.string.correct_5)));
        questionList.add(new Question(6, context.getString(R.string.question_6), context.getResources().getStringArray(R.array.choices_6), context.getString(R.string.correct_6)));
        questionList.add(new Question(7, context.getString(R.string.question_7), context.getResources().getStringArray(R.array.choices_7), context.getString(R.string.correct_7)));
        questionList.add(new Question(8, context.getString(R.string.question_8), context.getResources().getStringArray(R.array.choices_8), context.getString(R.string.correct_8)));
        questionList.add(new Question(9, context.getString(R.string.question_9), context.getResources().getStringArray(R.array.choices_9), context.getString(R.string.correct_9)));
        questionList.add(new Question(10, context.getString(R.string.question_10), context.getResources().getStringArray(R.array.choices_10), context.getString(R.string.correct_10)));
        questionList.add(new Question(11, context.getString(R.string.question_11), context.getResources().getStringArray(R.array.choices_11), context.getString(R.string.correct_11)));
        questionList.add(new Question(12, context.getString(R.string.question_12), context.getResources().getStringArray(R.array.choices_12), context.getString(R.string.correct_12)));
        questionList.add(new Question(13, context.getString(R.string.question_13), context.getResources().getStringArray(R.array.choices_13), context.getString(R.string.correct_13)));
        questionList.add(new Question(14, context.getString(R.string.question_14), context.getResources().getStringArray(R.array.choices_14), context.getString(R.string.correct_14)));
        questionList.add(new Question(15, context.getString(R.string.question_15), context.getResources().getStringArray(R.array.choices_15), context.getString(R.string.correct_15)));
        questionList.add(new Question(16, context.getString(R.string.question_16), context.getResources().getStringArray(R.array.choices_16), context.getString(R.string.correct_16)));
        questionList.add(new Question(17, context.getString(R.string.question_17), context.getResources().getStringArray(R.array.choices_17), context.getString(R.string.correct_17)));
        questionList.add(new Question(18, context.getString(R.string.question_18), context.getResources().getStringArray(R.array.choices_18), context.getString(R.string.correct_18)));
        questionList.add(new Question(19, context.getString(R.string.question_19), context.getResources().getStringArray(R.array.choices_19), context.getString(R.string.correct_19)));
        questionList.add(new Question(20, context.getString(R.string.question_20), context.getResources().getStringArray(R.array.choices_20), context.getString(R.string.correct_20)));
        questionList.add(new Question(21, context.getString(R.string.question_21), context.getResources().getStringArray(R.array.choices_21), context.getString(R.string.correct_21)));
        questionList.add(new Question(22, context.getString(R.string.question_22), context.getResources().getStringArray(R.array.choices_22), context.getString(R.string.correct_22)));
        questionList.add(new Question(23, context.getString(R.string.question_23), context.getResources().getStringArray(R.array.choices_23), context.getString(R.string.correct_23)));
        questionList.add(new Question(24, context.getString(R.string.question_24), context.getResources().getStringArray(R.array.choices_24), context.getString(R.string.correct_24)));
    }
}
