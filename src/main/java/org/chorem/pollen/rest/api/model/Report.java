/*
 * A report against a poll or one of its questions, votes or comments. targetType tells what
 * targetId names, and status follows how the report is handled.
 */
package org.chorem.pollen.rest.api.model;

import java.time.Instant;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Report {
    public String id;
    @JsonIgnore
    public String pollId;
    public TargetType targetType;
    public String targetId;
    public String authorName;
    public String reason;
    public Instant date;
    public Status status;

    public enum TargetType { POLL, QUESTION, VOTE, COMMENT, QUESTION_COMMENT }

    public enum Status { OPEN, ACCEPTED, REJECTED }
}
