/*
 * Holds one question's number, text, choices and right answer, all fixed at construction; the
 * number is stored but has no getter.
 */
package com.evnerix.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One quiz question: its text, its choices and the choice that is right.
 */
public class Question {
    private int number;
    private String question;
    private ArrayList<String> choices;
    private String correctAnswer;

    public Question(int number, String question, String[] choices, String correctAnswer) {
        this.number = number;
        this.question = question;
        // The array is copied into a new list, so later changes to the caller's array don't reach
        // the choices; getChoices hands out this same list, which callers can change.
        this.choices = new ArrayList<>(Arrays.asList(choices));
        this.correctAnswer = correctAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getChoices() {
        return choices;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
