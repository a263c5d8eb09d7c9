/*
 * A weighted group of members invited to a poll. The list and each member are weighted 1 by
 * default, and two flags record the state of the invitation mail.
 */
package org.chorem.pollen.rest.api.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class VoterList {
    public String id;
    @JsonIgnore
    public String pollId;
    public String name;
    public double weight = 1;
    public List<Member> members = new ArrayList<>();

    public static class Member {
        public String id;
        public String name;
        public String email;
        public double weight = 1;
        public boolean invitationSent;
        public boolean invalidEmail;
    }
}
