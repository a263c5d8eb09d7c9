/*
 * Checks ballots and turns the votes on one question into scored, ranked choices. check rejects
 * malformed values with 400. count turns them into a score per choice, using weighted sums, Borda
 * points, Copeland wins or runoff rounds, and then ranks the choices. Both go through values,
 * which keeps only a ballot's entries for one question's choices, so a ballot covering several
 * questions is counted once per question.
 */
package org.chorem.pollen.rest.api.service;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.ws.rs.BadRequestException;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Result;
import org.chorem.pollen.rest.api.model.Vote;

/** Checks the values of a vote and counts the votes of a question by its counting type. */
public final class Counting {

    private Counting() {
    }

    /** 400 unless each value names a choice of the poll, once, and fits its question's counting type. */
    public static void check(Poll poll, List<Vote.Value> values) {
        Set<String> seen = new HashSet<>();
        for (Vote.Value v : values) {
            // Missing ids, missing or non-finite values and repeated choice ids fail here, before
            // any per-question rule. After this step every choice carries exactly one number.
            if (v.choiceId == null || v.value == null || !Double.isFinite(v.value) || !seen.add(v.choiceId)) {
                throw new BadRequestException("each value needs a choiceId, once, and a number");
            }
        }
        // Ids are gathered across all questions, so a value only has to name some choice of this
        // poll.
        Set<String> known = poll.questions.stream().flatMap(q -> q.choices.stream()).map(c -> c.id).collect(Collectors.toSet());
        if (!known.containsAll(seen)) {
            throw new BadRequestException("unknown choice");
        }
        for (Poll.Question q : poll.questions) {
            Set<String> ids = q.choices.stream().map(c -> c.id).collect(Collectors.toSet());
            // Each question is checked against its own slice of the ballot. A question with no
            // values passes every rule, so partial ballots are accepted.
            List<Double> vals = values.stream().filter(v -> ids.contains(v.choiceId)).map(v -> v.value).toList();
            int n = q.choices.size();
            boolean ok = switch (q.voteCountingType) {
                // NORMAL values must be 0 or 1. With maxChoices 2, the values 1, 1, 0 pass and 1,
                // 1, 1 fail.
                case NORMAL -> vals.stream().allMatch(x -> x == 0 || x == 1)
                        && (q.maxChoices == null || vals.stream().filter(x -> x == 1).count() <= q.maxChoices);
                // The points may total less than 100: 40 and 30 pass, while 60 and 50 fail.
                case PERCENTAGE -> vals.stream().allMatch(x -> x >= 0) && vals.stream().mapToDouble(x -> x).sum() <= 100;
                case NUMBER -> true;
                // Ranking types need whole ranks from 1 to the number of choices. Equal ranks are
                // not rejected, so a ballot may rank two choices the same.
                default -> vals.stream().allMatch(x -> x % 1 == 0 && x >= 1 && x <= n);
            };
            if (!ok) {
                throw new BadRequestException("values do not fit the " + q.voteCountingType + " question " + q.title);
            }
        }
    }

    /** The values of a vote for the given choices: choice id to value. */
    private static Map<String, Double> values(Vote vote, Set<String> choiceIds) {
        // Collectors.toMap throws on a repeated key, so this relies on each choice id appearing
        // once per ballot, as check enforces.
        return vote.choices.stream().filter(v -> choiceIds.contains(v.choiceId))
                .collect(Collectors.toMap(v -> v.choiceId, v -> v.value));
    }

    public static Result count(Poll.Question question, Collection<Vote> votes) {
        Set<String> ids = question.choices.stream().map(c -> c.id).collect(Collectors.toSet());
        Map<String, Double> scores = new LinkedHashMap<>();
        // Every choice starts at 0 in question order, so unvoted choices still get a score and the
        // result lists choices as the question does.
        question.choices.forEach(c -> scores.put(c.id, 0.0));
        int n = question.choices.size();
        switch (question.voteCountingType) {
            // Weighted sum: voters of weight 1 and 2 both giving a choice the value 1 score it 3.
            case NORMAL, PERCENTAGE, NUMBER -> votes.forEach(v -> values(v, ids).forEach((id, x) -> scores.merge(id, v.weight * x, Double::sum)));
            // With 4 choices, a rank of 1 from a voter of weight 2 adds 2 × (4 + 1 − 1) = 8.
            case BORDA -> votes.forEach(v -> values(v, ids).forEach((id, rank) -> scores.merge(id, v.weight * (n + 1 - rank), Double::sum)));
            case CONDORCET -> condorcet(scores, votes, ids);
            case INSTANT_RUNOFF -> instantRunoff(scores, votes, ids);
        }
        Result result = new Result();
        result.questionId = question.id;
        result.voteCountingType = question.voteCountingType;
        // This counts ballots with at least one value for this question, not their weight.
        result.voteCount = (int) votes.stream().filter(v -> !values(v, ids).isEmpty()).count();
        for (Map.Entry<String, Double> e : scores.entrySet()) {
            Result.Score score = new Result.Score();
            score.choiceId = e.getKey();
            score.score = e.getValue();
            // Rank is one plus the number of strictly higher scores. Scores 5, 5, 3 rank 1, 1, 3,
            // and both choices scoring 5 are winners.
            score.rank = 1 + (int) scores.values().stream().filter(s -> s > e.getValue()).count();
            result.scores.add(score);
            if (score.rank == 1) {
                result.winners.add(score.choiceId);
            }
        }
        return result;
    }

    /** Copeland: a choice scores the number of other choices it beats in weighted pairwise duels. */
    private static void condorcet(Map<String, Double> scores, Collection<Vote> votes, Set<String> ids) {
        Map<String, Double> duels = new HashMap<>();
        for (Vote v : votes) {
            Map<String, Double> ranks = values(v, ids);
            for (String a : ids) {
                for (String b : ids) {
                    Double ra = ranks.get(a);
                    Double rb = ranks.get(b);
                    // a beats b on this ballot when a is ranked and b is either ranked lower (a
                    // larger number) or not ranked at all. Equal ranks, including a against
                    // itself, give the duel to neither side.
                    if (ra != null && (rb == null || ra < rb)) {
                        // The key joins the two ids with a space, and the voter's weight is added
                        // to the a-over-b tally.
                        duels.merge(a + " " + b, v.weight, Double::sum);
                    }
                }
            }
        }
        for (String a : ids) {
            for (String b : ids) {
                // A choice gains 1 for each opponent it beats strictly; a tied duel scores nothing
                // for either. Example: if A leads B 3 to 1 and ties C 2 to 2, A scores 1.
                if (duels.getOrDefault(a + " " + b, 0.0) > duels.getOrDefault(b + " " + a, 0.0)) {
                    scores.merge(a, 1.0, Double::sum);
                }
            }
        }
    }

    /**
     * Eliminates the choices with the fewest weighted first preferences, round after round, until one
     * holds a majority of the counted weight; a choice scores the round in which it was eliminated, the
     * winner one more than the last round.
     */
    private static void instantRunoff(Map<String, Double> scores, Collection<Vote> votes, Set<String> ids) {
        Set<String> remaining = new HashSet<>(ids);
        // With no choices the loop never runs and the scores stay empty.
        for (int round = 1; !remaining.isEmpty(); round++) {
            Map<String, Double> firsts = new HashMap<>();
            remaining.forEach(id -> firsts.put(id, 0.0));
            for (Vote v : votes) {
                // Each round reads ballots against the remaining choices only. Once a ballot's
                // earlier picks are eliminated, its best-ranked remaining choice receives its
                // weight.
                Map<String, Double> ranks = values(v, remaining);
                // A ballot with no ranked remaining choice gives NaN, which equals no value, so it
                // adds weight to no choice.
                double best = ranks.values().stream().mapToDouble(x -> x).min().orElse(Double.NaN);
                List<String> tops = ranks.entrySet().stream().filter(e -> e.getValue() == best).map(Map.Entry::getKey).toList();
                // Tied top ranks split the weight: a voter of weight 1 ranking two choices both 1
                // gives each 0.5.
                tops.forEach(id -> firsts.merge(id, v.weight / tops.size(), Double::sum));
            }
            // total counts only the weight still placed on remaining choices, so ballots that have
            // run out of choices lower the majority threshold.
            double total = firsts.values().stream().mapToDouble(x -> x).sum();
            double max = firsts.values().stream().mapToDouble(x -> x).max().orElse(0);
            double min = firsts.values().stream().mapToDouble(x -> x).min().orElse(0);
            final int r = round;
            // The count stops when one choice holds more than half, or when all remaining choices
            // are tied. For example, firsts of 3, 1 and 1 with a total of 5 stop because 3 > 2.5.
            if (max > total / 2 || min == max) {
                // Leaders at max get round + 1 and the rest get the current round, so choices
                // eliminated later score higher. When min equals max, every remaining choice ties
                // for first.
                firsts.forEach((id, x) -> scores.put(id, x == max ? r + 1.0 : r));
                return;
            }
            firsts.forEach((id, x) -> {
                // Every choice tied at the minimum is eliminated in the same round and scores that
                // round.
                if (x == min) {
                    scores.put(id, (double) r);
                    remaining.remove(id);
                }
            });
        }
    }
}
