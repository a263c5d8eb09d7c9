/*
 * Keeps every stored object in memory, in concurrent maps keyed by id, and persists them all as
 * one JSON document in the configured data directory. load runs once after injection and replaces
 * the empty Data with the file's contents when the file exists. Callers change the maps from the
 * accessors in place and then call save, which rewrites the whole document. Tokens and password
 * hashes share one string map whose keys are a kind, a colon and an id or token.
 */
package org.chorem.pollen.rest.api.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import org.chorem.pollen.rest.api.model.Comment;
import org.chorem.pollen.rest.api.model.FavoriteList;
import org.chorem.pollen.rest.api.model.LoginProvider;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.Report;
import org.chorem.pollen.rest.api.model.Resource;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.model.Vote;
import org.chorem.pollen.rest.api.model.VoterList;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The stored objects: maps by id, written to one JSON file under pollen.data.dir after each change
 * and read at start. Secrets (tokens, password hashes) are kept in their own map, keyed by kind and id.
 */
@ApplicationScoped
public class Store {

    /**
     * The root object of the JSON file: its field names define the file's layout.
     */
    public static class Data {
        public ConcurrentHashMap<String, User> users = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, Poll> polls = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, Vote> votes = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, VoterList> voterLists = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, Comment> comments = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, Report> reports = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, FavoriteList> favoriteLists = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, Resource> resources = new ConcurrentHashMap<>();
        public ConcurrentHashMap<String, LoginProvider> providers = new ConcurrentHashMap<>();
        /**
         * Keys used in this code: password:userId, session:token to a user id, validation:token to
         * userId/addressId, and kind:id from newToken(kind, id).
         */
        public ConcurrentHashMap<String, String> secrets = new ConcurrentHashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    // annotations are for the API's JSON: the file keeps every field, hidden ones included
    private final ObjectMapper mapper = JsonMapper.builder().findAndAddModules()
            .configure(MapperFeature.USE_ANNOTATIONS, false)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .visibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .visibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.PUBLIC_ONLY).build();

    @ConfigProperty(name = "pollen.data.dir")
    String dir;

    /**
     * load may replace this object as a whole; the accessors always read through this field.
     */
    private Data data = new Data();

    @PostConstruct
    void load() {
        try {
            Path file = Path.of(dir, "store.json");
            if (Files.exists(file)) {
                // Without the file the store starts empty. A file that cannot be read or parsed
                // stops startup with UncheckedIOException.
                data = mapper.readValue(file.toFile(), Data.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * synchronized only orders saves against each other; the maps are not locked while they are
     * written out.
     */
    public synchronized void save() {
        try {
            Files.createDirectories(Path.of(dir));
            Path tmp = Path.of(dir, "store.json.tmp");
            mapper.writeValue(tmp.toFile(), data);
            // The document is written to a temporary file and then moved over store.json, so a
            // failure mid-write leaves the previous file complete. ATOMIC_MOVE throws if the file
            // system cannot rename atomically.
            Files.move(tmp, Path.of(dir, "store.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Where the contents of an uploaded resource are kept. */
    public Path file(String resourceId) {
        // Uploaded contents go in a resources directory beside the JSON file, one file per
        // resource id.
        return Path.of(dir, "resources", resourceId);
    }

    public Map<String, User> users() { return data.users; }
    public Map<String, Poll> polls() { return data.polls; }
    public Map<String, Vote> votes() { return data.votes; }
    public Map<String, VoterList> voterLists() { return data.voterLists; }
    public Map<String, Comment> comments() { return data.comments; }
    public Map<String, Report> reports() { return data.reports; }
    public Map<String, FavoriteList> favoriteLists() { return data.favoriteLists; }
    public Map<String, Resource> resources() { return data.resources; }
    public Map<String, LoginProvider> providers() { return data.providers; }
    public Map<String, String> secrets() { return data.secrets; }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static String newToken() {
        // 24 random bytes encode to 32 URL-safe Base64 characters with no padding, so tokens fit
        // in URLs and path segments.
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Stores a new random token under kind:id and returns it. */
    public String newToken(String kind, String id) {
        String token = newToken();
        // This replaces any earlier token of the same kind for that id, so only the latest one
        // matches.
        data.secrets.put(kind + ":" + id, token);
        return token;
    }

    /** The id whose kind token is the given one, or null. */
    public String idOfToken(String kind, String token) {
        if (token == null) {
            return null;
        }
        // Scans every secret, so the cost grows with the store. The id is the rest of the key
        // after "kind:"; for example, key admin:p1 holding the token gives p1.
        return data.secrets.entrySet().stream()
                .filter(e -> e.getKey().startsWith(kind + ":") && token.equals(e.getValue()))
                .map(e -> e.getKey().substring(kind.length() + 1)).findFirst().orElse(null);
    }

    public boolean hasToken(String kind, String id, String token) {
        // A null token never matches, even when no token is stored.
        return token != null && token.equals(data.secrets.get(kind + ":" + id));
    }

    public static User.EmailAddress validatedAddress(User user, String email) {
        return user.emailAddresses.stream()
                .filter(a -> a.validated && a.emailAddress.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    public static boolean isAdministrator(User user) {
        // Being static, this reads the configuration on every call. With no setting the list is
        // empty and nobody is an administrator.
        String admins = ConfigProvider.getConfig().getOptionalValue("pollen.administrators", String.class).orElse("");
        // Entries are trimmed and blank ones skipped, so "one, , two" checks only one and two. A
        // user is an administrator when any listed address is one of their validated addresses.
        return Arrays.stream(admins.split(",")).map(String::trim)
                .anyMatch(a -> !a.isEmpty() && validatedAddress(user, a) != null);
    }
}
