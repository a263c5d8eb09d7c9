/*
 * The ways a question's votes can be counted, each with a display label and a description.
 * Counting switches on these constants both to check ballots and to score them.
 */
package org.chorem.pollen.rest.api.model;

public enum VoteCountingType {
    NORMAL("Normal", "Each voter picks choices (at most maxChoices); a choice scores the weight of the voters who picked it."),
    PERCENTAGE("Percentage", "Each voter shares 100 points among the choices; a choice scores the weighted sum of its points."),
    NUMBER("Number", "Each voter gives any number to each choice; a choice scores the weighted sum of its numbers."),
    /**
     * Example with 3 choices: a rank of 1 earns 3 points and a rank of 3 earns 1, each multiplied
     * by the voter's weight.
     */
    BORDA("Borda", "Each voter ranks the choices (1 best); a choice scores n + 1 - rank from each voter, weighted."),
    CONDORCET("Condorcet", "Each voter ranks the choices; a choice scores the number of other choices it beats in pairwise duels."),
    INSTANT_RUNOFF("Instant runoff", "Each voter ranks the choices; the choice with fewest first preferences is eliminated until one has a majority.");

    public final String label;
    public final String description;

    VoteCountingType(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
