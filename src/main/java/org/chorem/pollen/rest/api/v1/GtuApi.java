/*
 * Serves the terms of use that load reads once from the gtu.json classpath resource into an
 * in-memory list when the bean is built, and records which version a logged-in user accepted. The
 * last entry of the list counts as current. isGtu compares that entry with the user's stored
 * gtuVersion, and the validate endpoints write a version into the user and save the store.
 */
package org.chorem.pollen.rest.api.v1;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.chorem.pollen.rest.api.model.Gtu;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;

/** General terms of use, shipped in gtu.json, oldest version first. */
@Path("/v1/gtus")
@Produces(MediaType.APPLICATION_JSON)
public class GtuApi {

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    ObjectMapper mapper;

    /**
     * Only assigned in load, before any request is served.
     */
    private List<Gtu> gtus;

    @PostConstruct
    void load() throws IOException {
        try (InputStream in = GtuApi.class.getResourceAsStream("/gtu.json")) {
            gtus = mapper.readValue(in, new TypeReference<List<Gtu>>() { });
        }
    }

    public Gtu latest() {
        // Throws IndexOutOfBoundsException if gtu.json holds an empty list.
        return gtus.get(gtus.size() - 1);
    }

    @GET
    public List<Gtu> getGtus() {
        // Builds fresh Gtu objects carrying only version and date, so the listing leaves out the
        // rest of each entry.
        return gtus.stream().map(g -> {
            Gtu summary = new Gtu();
            summary.version = g.version;
            summary.date = g.date;
            return summary;
        }).toList();
    }

    @GET
    @Path("/{version}")
    public Gtu getGtu(@PathParam("version") String version) {
        // Takes the first exact, case-sensitive match on version; an unknown version gives 404.
        return gtus.stream().filter(g -> g.version.equals(version)).findFirst().orElseThrow(NotFoundException::new);
    }

    @GET
    @Path("/validated")
    public boolean isGtu() {
        return latest().version.equals(auth.require().gtuVersion);
    }

    @POST
    @Path("/{version}/validate")
    public void validateGtuPost(@PathParam("version") String version) {
        User user = auth.require();
        // Stores the version taken from the loaded list, so an unknown version fails with 404
        // before the user is changed.
        user.gtuVersion = getGtu(version).version;
        store.save();
    }

    @PUT
    @Path("/{version}/validate")
    public void validateGtuPut(@PathParam("version") String version) {
        // PUT behaves exactly like POST.
        validateGtuPost(version);
    }
}
