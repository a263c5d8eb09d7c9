package org.chorem.pollen.rest.api.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Vote;
import org.junit.jupiter.api.Test;

class StoreTest {

    @Test
    void keepsWhatWasSavedAcrossARestart() throws Exception {
        Store store = new Store();
        store.dir = Files.createTempDirectory("store").toString();
        store.load();
        Poll poll = new Poll();
        poll.id = Store.newId();
        poll.title = "kept";
        store.polls().put(poll.id, poll);
        Vote vote = new Vote();
        vote.id = Store.newId();
        vote.pollId = poll.id;
        store.votes().put(vote.id, vote);
        String token = store.newToken("admin", poll.id);
        store.save();

        Store restarted = new Store();
        restarted.dir = store.dir;
        restarted.load();
        assertEquals("kept", restarted.polls().get(poll.id).title);
        assertEquals(poll.id, restarted.votes().get(vote.id).pollId);
        assertEquals(poll.id, restarted.idOfToken("admin", token));
        // a restarted store takes changes while it is read, as a request's change during another's save
        restarted.polls().keySet().forEach(restarted.polls()::remove);
        assertEquals(0, restarted.polls().size());
    }
}
