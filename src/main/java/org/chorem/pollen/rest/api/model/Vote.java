/*
 * One voter's ballot on a poll: one value per choice, read according to the question's counting
 * type and multiplied by weight when counted. pollId, userId and memberId stay out of API JSON.
 */
package org.chorem.pollen.rest.api.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class Vote {
    public String id;
    @JsonIgnore
    public String pollId;
    @JsonIgnore
    public String userId;
    @JsonIgnore
    public String memberId;
    public String voterName;
    public boolean anonymous;
    public double weight = 1;
    public Instant date;
    public List<Value> choices = new ArrayList<>();

    public static class Value {
        public String choiceId;
        public Double value;
    }
}
