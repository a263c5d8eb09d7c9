/*
 * A poll with its questions and their choices. The defaults make a new poll free, open to comments
 * and public in its results. Each new question counts votes normally and holds text choices.
 */
package org.chorem.pollen.rest.api.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public class Poll {
    public String id;
    public String title;
    public String description;
    public String creatorName;
    public String creatorEmail;
    public String creatorId;
    public Instant createDate;
    public Instant beginDate;
    public Instant endDate;
    public boolean closed;
    public PollType pollType = PollType.FREE;
    public boolean commentsAllowed = true;
    public boolean anonymousVote;
    public boolean resultsPublic = true;
    public List<Question> questions = new ArrayList<>();

    public enum PollType { FREE, RESTRICTED, GROUP }

    public static class Question {
        public String id;
        public String title;
        public String description;
        public VoteCountingType voteCountingType = VoteCountingType.NORMAL;
        /**
         * Null means no limit on picked choices for NORMAL counting, which is how Counting.check
         * reads it.
         */
        public Integer maxChoices;
        public List<Choice> choices = new ArrayList<>();
    }

    public static class Choice {
        public String id;
        public ChoiceType choiceType = ChoiceType.TEXT;
        public String choiceValue;
        public String description;
    }

    public enum ChoiceType { TEXT, DATE, RESOURCE }
}
