/*
 * Stores uploaded files and their metadata: contents go to the file at store.file(id), and a
 * Resource record goes into the store, owned by the connected user if there is one. Uploads arrive
 * as multipart or as base64 inside JSON, and both end in save(String, String, byte[]). Reads,
 * downloads and PNG previews read the file back by id. delete removes the record, any avatar
 * references to it and the file.
 */
package org.chorem.pollen.rest.api.v1;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Base64;

import javax.imageio.ImageIO;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotSupportedException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.chorem.pollen.rest.api.model.Resource;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;
import org.jboss.resteasy.reactive.RestForm;
import org.jboss.resteasy.reactive.multipart.FileUpload;

@Path("/v1/resources")
@Produces(MediaType.APPLICATION_JSON)
public class PollenResourceApi {

    public record Upload(String name, String contentType, String content) { }

    @Inject
    Store store;

    @Inject
    Auth auth;

    /** Stores the contents as a file and their metadata, owned by the connected user if any. */
    public Resource save(String name, String contentType, byte[] content) {
        Resource resource = new Resource();
        resource.id = Store.newId();
        User owner = auth.user();
        resource.ownerId = owner == null ? null : owner.id;
        resource.name = name;
        // Without a content type the resource is served as application/octet-stream.
        resource.contentType = contentType == null ? MediaType.APPLICATION_OCTET_STREAM : contentType;
        resource.size = content.length;
        resource.createDate = Instant.now();
        try {
            // The file is written before the record is added, so an I/O failure leaves no record
            // pointing at a missing file.
            Files.createDirectories(store.file(resource.id).getParent());
            Files.write(store.file(resource.id), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store.resources().put(resource.id, resource);
        store.save();
        return resource;
    }

    public byte[] content(Resource resource) {
        try {
            return Files.readAllBytes(store.file(resource.id));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Resource save(FileUpload file) {
        if (file == null) {
            throw new BadRequestException("file required");
        }
        try {
            // The whole uploaded file is read into memory before saving.
            return save(file.fileName(), file.contentType(), Files.readAllBytes(file.uploadedFile()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @POST
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    public Resource createResource(@RestForm("file") FileUpload file) {
        return save(file);
    }

    @POST
    @Path("/base64")
    @Consumes(MediaType.APPLICATION_JSON)
    public Resource createResource64(Upload upload) {
        if (upload == null || upload.content() == null) {
            throw new BadRequestException("content required");
        }
        try {
            // The MIME decoder accepts line breaks in the base64 text; undecodable input gives
            // 400.
            return save(upload.name(), upload.contentType(), Base64.getMimeDecoder().decode(upload.content()));
        } catch (IllegalArgumentException e) {
            throw new BadRequestException("content is not base64");
        }
    }

    @GET
    @Path("/{resource}")
    @Produces(MediaType.WILDCARD)
    public Response getResource(@PathParam("resource") Resource resource) {
        return Response.ok(content(resource), resource.contentType).build();
    }

    @GET
    @Path("/{resource}/download")
    @Produces(MediaType.WILDCARD)
    public Response getDownloadResource(@PathParam("resource") Resource resource) {
        // Double quotes are stripped so the name can't close the quoted filename parameter; a
        // resource without a name downloads under its id.
        String name = resource.name == null ? resource.id : resource.name.replace("\"", "");
        return Response.ok(content(resource), resource.contentType)
                .header("Content-Disposition", "attachment; filename=\"" + name + "\"").build();
    }

    @GET
    @Path("/{resource}/meta")
    public Resource getMetaResource(@PathParam("resource") Resource resource) {
        return resource;
    }

    /** A PNG thumbnail of an image, at most 200 px wide and high; 415 for anything else. */
    @GET
    @Path("/{resource}/preview")
    @Produces("image/png")
    public byte[] getPreviewResource(@PathParam("resource") Resource resource) {
        try {
            // ImageIO returns null when no installed reader recognises the file, which gives 415,
            // as does a read error.
            BufferedImage image = ImageIO.read(store.file(resource.id).toFile());
            if (image == null) {
                throw new NotSupportedException();
            }
            // Only shrinks: an 800x400 image gets scale 0.25 and a 200x100 preview, while a 50x30
            // image keeps scale 1.
            double scale = Math.min(1, 200.0 / Math.max(image.getWidth(), image.getHeight()));
            // At least 1 pixel per side: 1000x2 scales by 0.2 to a height of 0.4, which rounds to
            // 0 and is raised to 1.
            int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
            int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
            // ARGB keeps any transparency of the source.
            BufferedImage preview = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = preview.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(image, 0, 0, width, height, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(preview, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new NotSupportedException();
        }
    }

    @DELETE
    @Path("/{resource}")
    public void deleteResource(@PathParam("resource") Resource resource) {
        User me = auth.require();
        // Only the owner or an administrator may delete; a resource without an owner can be
        // deleted only by an administrator.
        if (!me.id.equals(resource.ownerId) && !me.isAdministrator()) {
            throw new ForbiddenException();
        }
        delete(resource);
    }

    public void delete(Resource resource) {
        store.resources().remove(resource.id);
        // Users whose avatar is this resource lose it, so no avatar keeps pointing at the removed
        // record.
        store.users().values().stream().filter(u -> resource.id.equals(u.avatar)).forEach(u -> u.avatar = null);
        try {
            // A file that is already gone is not an error.
            Files.deleteIfExists(store.file(resource.id));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        store.save();
    }
}
