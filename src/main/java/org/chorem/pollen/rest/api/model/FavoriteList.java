/*
 * A user's saved list of members and named child entries, each weighted 1 by default; ownerId is
 * left out of API JSON.
 */
package org.chorem.pollen.rest.api.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class FavoriteList {
    public String id;
    @JsonIgnore
    public String ownerId;
    public String name;
    public List<VoterList.Member> members = new ArrayList<>();
    public List<Child> children = new ArrayList<>();

    public static class Child {
        public String id;
        public String name;
        public double weight = 1;
    }
}
