/*
 * Lists polls for v2 by asking the injected v1 PollApi for its CREATED filter; v2 offers no other
 * filter.
 */
package org.chorem.pollen.rest.api.v2;

import java.util.List;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.v2.api.PollApi;

public class PollResource implements PollApi {

    @Inject
    org.chorem.pollen.rest.api.v1.PollApi v1;

    @Override
    public List<Poll> getPolls() {
        return v1.getPolls("CREATED");
    }
}
