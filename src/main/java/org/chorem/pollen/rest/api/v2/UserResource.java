/*
 * Serves the v2 user routes by forwarding to the injected PollenUserApi: /me goes to
 * getConnectedUser, and /{user} goes to getUser with the path-converted User.
 */
package org.chorem.pollen.rest.api.v2;

import jakarta.inject.Inject;

import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.v1.PollenUserApi;
import org.chorem.pollen.rest.api.v2.api.UserApi;

public class UserResource implements UserApi {

    @Inject
    PollenUserApi v1;

    @Override
    public User getConnectedUser() {
        return v1.getConnectedUser();
    }

    @Override
    public User getUser(User user) {
        return v1.getUser(user);
    }
}
