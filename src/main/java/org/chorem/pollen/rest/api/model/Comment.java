/*
 * A comment on a poll, optionally tied to one question; pollId is hidden from API JSON but still
 * written to the store file.
 */
package org.chorem.pollen.rest.api.model;

import java.time.Instant;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Comment {
    public String id;
    @JsonIgnore
    public String pollId;
    public String questionId;
    public String authorName;
    public String authorId;
    public String text;
    public Instant date;
}
