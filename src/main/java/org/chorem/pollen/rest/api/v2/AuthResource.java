/*
 * Serves the v2 sign-in routes by handing each call unchanged to the injected v1 AuthApi: login
 * goes to its login2Post method and logout to its logout method.
 */
package org.chorem.pollen.rest.api.v2;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.model.Session;
import org.chorem.pollen.rest.api.v1.AuthApi.Credentials;
import org.chorem.pollen.rest.api.v2.api.AuthApi;

public class AuthResource implements AuthApi {

    @Inject
    org.chorem.pollen.rest.api.v1.AuthApi v1;

    @Override
    public Session login(Credentials credentials) {
        return v1.login2Post(credentials);
    }

    @Override
    public void logout() {
        v1.logout();
    }
}
