/*
 * The counted outcome of one question: a score and rank per choice, plus the ids ranked first.
 * Tied choices share a rank, and all of them count as winners.
 */
package org.chorem.pollen.rest.api.model;

import java.util.ArrayList;
import java.util.List;

public class Result {
    public String questionId;
    public VoteCountingType voteCountingType;
    public int voteCount;
    public List<Score> scores = new ArrayList<>();
    public List<String> winners = new ArrayList<>();

    public static class Score {
        public String choiceId;
        public double score;
        public int rank;
    }
}
