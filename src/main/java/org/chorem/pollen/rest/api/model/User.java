/*
 * An account with its email addresses and the credentials that link it to external login
 * providers.
 */
package org.chorem.pollen.rest.api.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.chorem.pollen.rest.api.service.Store;

public class User {
    public String id;
    public String name;
    public String language;
    public String defaultEmailAddress;
    public String avatar;
    public String gtuVersion;
    public List<EmailAddress> emailAddresses = new ArrayList<>();
    public List<Credential> credentials = new ArrayList<>();

    /**
     * Computed from the configured administrator addresses each time it is serialised. It appears
     * in API JSON, but the store file, which maps public fields only, never holds it.
     */
    @JsonProperty
    public boolean isAdministrator() {
        return Store.isAdministrator(this);
    }

    public static class EmailAddress {
        public String id;
        public String emailAddress;
        public boolean validated;
    }

    public static class Credential {
        public String id;
        public String providerId;
        public String providerName;
        /**
         * The user's id at the provider, hidden from API JSON; provider sign-in finds accounts by
         * it.
         */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public String subject;
    }
}
