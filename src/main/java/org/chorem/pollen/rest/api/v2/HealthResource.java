/*
 * Answers the v2 health route with the status map from the injected v1 HealthApi, unmodified.
 */
package org.chorem.pollen.rest.api.v2;

import java.util.Map;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.v2.api.HealthApi;

public class HealthResource implements HealthApi {

    @Inject
    org.chorem.pollen.rest.api.v1.HealthApi v1;

    @Override
    public Map<String, Object> status() {
        return v1.getStatus();
    }
}
