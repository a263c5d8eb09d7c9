/*
 * Manages each connected user's favorite lists: named sets of members that can nest other lists as
 * weighted children. Every endpoint goes through own, which ties the list to the caller. New
 * members always pass through copy, which validates the name and email and assigns a fresh id.
 * Members can come in from the body, from CSV, from an LDAP search or from a poll's voter list,
 * and all of them funnel through addAll. Whole lists round-trip through exportFavoriteLists and
 * importFavoriteLists using the CSV_HEADER layout. Child links store the referenced list's id and
 * name, so renames and deletes must update every list's children.
 */
package org.chorem.pollen.rest.api.v1;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import jakarta.inject.Inject;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.ForbiddenException;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.chorem.pollen.rest.api.model.FavoriteList;
import org.chorem.pollen.rest.api.model.Poll;
import org.chorem.pollen.rest.api.model.User;
import org.chorem.pollen.rest.api.model.VoterList;
import org.chorem.pollen.rest.api.service.Auth;
import org.chorem.pollen.rest.api.service.Store;

/** The connected user's address book: lists of members, with child lists. */
@Path("/v1/favoriteLists")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class FavoriteListApi {

    /**
     * LDAP connection settings sent by the client. url and baseDn are required; filter and bindDn
     * are optional.
     */
    public record Ldap(String url, String baseDn, String filter, String bindDn, String password) { }

    /**
     * Written as the first export line; on import a first line equal to it after trimming is
     * skipped.
     */
    private static final String CSV_HEADER = "list,name,email,weight";

    @Inject
    Store store;

    @Inject
    Auth auth;

    @Inject
    PollApi polls;

    /** The list when the connected user owns it, else 401/403. */
    private FavoriteList own(FavoriteList list) {
        if (!auth.require().id.equals(list.ownerId)) {
            throw new ForbiddenException();
        }
        return list;
    }

    /**
     * The body's id is ignored and a new one is generated. The weight is copied without any check,
     * while the name and email go through the shared validators.
     */
    private static VoterList.Member copy(VoterList.Member body) {
        VoterListApi.checkName(body.name);
        VoterList.Member member = new VoterList.Member();
        member.id = Store.newId();
        member.name = body.name;
        member.email = PollenUserApi.checkEmail(body.email);
        member.weight = body.weight;
        return member;
    }

    /** A new list of the owner holding copies of the given members, checked but not stored yet. */
    public FavoriteList newList(User owner, String name, List<VoterList.Member> members) {
        // Every member is copied and checked here, so one invalid member throws before the list
        // exists anywhere.
        VoterListApi.checkName(name);
        FavoriteList list = new FavoriteList();
        list.id = Store.newId();
        list.ownerId = owner.id;
        list.name = name;
        members.forEach(m -> list.members.add(copy(m)));
        return list;
    }

    /** Stores the new lists, once all of them are checked. */
    public List<FavoriteList> saveAll(List<FavoriteList> lists) {
        // All lists are put in the store before one save, so a batch import is stored as a whole.
        lists.forEach(l -> store.favoriteLists().put(l.id, l));
        store.save();
        return lists;
    }

    private List<VoterList.Member> addAll(FavoriteList list, List<VoterList.Member> members) {
        // toList completes the whole stream before addAll runs, so if any member fails its check
        // nothing is added to the list.
        List<VoterList.Member> added = members.stream().map(FavoriteListApi::copy).toList();
        list.members.addAll(added);
        store.save();
        return added;
    }

    private static FavoriteList.Child child(FavoriteList list, String childId) {
        // A child id not among this list's children gives 404.
        return list.children.stream().filter(c -> c.id.equals(childId)).findFirst().orElseThrow(NotFoundException::new);
    }

    @POST
    public FavoriteList createFavoriteList(FavoriteList body) {
        // Only the body's name is used; the new list starts with no members and no children.
        return saveAll(List.of(newList(auth.require(), body.name, List.of()))).get(0);
    }

    @GET
    public List<FavoriteList> getFavoriteLists() {
        User user = auth.require();
        // Only the caller's own lists are returned, sorted by name.
        return store.favoriteLists().values().stream().filter(l -> user.id.equals(l.ownerId))
                .sorted(Comparator.comparing(l -> l.name)).toList();
    }

    @GET
    @Path("/{list}")
    public FavoriteList getFavoriteList(@PathParam("list") FavoriteList list) {
        return own(list);
    }

    @POST
    @Path("/{list}")
    public FavoriteList editFavoriteListPost(@PathParam("list") FavoriteList list, FavoriteList body) {
        own(list);
        VoterListApi.checkName(body.name);
        list.name = body.name;
        // Child entries hold a copy of the name, so every list in the store that nests this one
        // gets the new name too.
        store.favoriteLists().values().forEach(l -> l.children.stream().filter(c -> c.id.equals(list.id)).forEach(c -> c.name = body.name));
        store.save();
        return list;
    }

    @PUT
    @Path("/{list}")
    public FavoriteList editFavoriteListPut(@PathParam("list") FavoriteList list, FavoriteList body) {
        return editFavoriteListPost(list, body);
    }

    @DELETE
    @Path("/{list}")
    public void deleteFavoriteList(@PathParam("list") FavoriteList list) {
        own(list);
        store.favoriteLists().remove(list.id);
        // References to the deleted list are removed from every other list, so no Child points at
        // it afterwards.
        store.favoriteLists().values().forEach(l -> l.children.removeIf(c -> c.id.equals(list.id)));
        store.save();
    }

    @POST
    @Path("/{list}/members")
    public VoterList.Member addMember(@PathParam("list") FavoriteList list, VoterList.Member body) {
        // The member is added as a checked copy with a new id; the stored copy is returned, not
        // the body.
        return addAll(own(list), List.of(body)).get(0);
    }

    @GET
    @Path("/{list}/members")
    public List<VoterList.Member> getMembers(@PathParam("list") FavoriteList list) {
        return own(list).members;
    }

    @GET
    @Path("/{list}/members/{memberId}")
    public VoterList.Member getMember(@PathParam("list") FavoriteList list, @PathParam("memberId") String memberId) {
        return VoterListApi.member(own(list).members, memberId);
    }

    @POST
    @Path("/{list}/members/{memberId}")
    public VoterList.Member editMemberPost(@PathParam("list") FavoriteList list, @PathParam("memberId") String memberId,
            VoterList.Member body) {
        VoterList.Member member = VoterListApi.member(own(list).members, memberId);
        // copy is used only to validate the body; its new id is discarded, and the existing member
        // keeps its id.
        VoterList.Member checked = copy(body);
        member.name = checked.name;
        member.email = checked.email;
        member.weight = checked.weight;
        store.save();
        return member;
    }

    @PUT
    @Path("/{list}/members/{memberId}")
    public VoterList.Member editMemberPut(@PathParam("list") FavoriteList list, @PathParam("memberId") String memberId,
            VoterList.Member body) {
        return editMemberPost(list, memberId, body);
    }

    @DELETE
    @Path("/{list}/members/{memberId}")
    public void removeMember(@PathParam("list") FavoriteList list, @PathParam("memberId") String memberId) {
        // The receiver own(list) is evaluated before the member lookup, so ownership is checked
        // first.
        own(list).members.remove(VoterListApi.member(list.members, memberId));
        store.save();
    }

    /** The list and all its descendants, each once. */
    private Set<FavoriteList> descendants(FavoriteList list, Set<FavoriteList> seen) {
        // A false result from seen.add means this list was already visited, which ends the walk on
        // cycles and on lists reachable by two paths. The returned set includes the starting list.
        if (seen.add(list)) {
            list.children.forEach(c -> {
                FavoriteList child = store.favoriteLists().get(c.id);
                // Child ids whose list is no longer in the store are skipped.
                if (child != null) {
                    descendants(child, seen);
                }
            });
        }
        return seen;
    }

    @POST
    @Path("/{list}/children")
    public FavoriteList.Child addChildList(@PathParam("list") FavoriteList list, FavoriteList.Child body) {
        own(list);
        // A body with no id, or an id unknown to the store, gives 404.
        FavoriteList child = body.id == null ? null : store.favoriteLists().get(body.id);
        if (child == null) {
            throw new NotFoundException();
        }
        // The caller must own the list being nested, not only the parent.
        own(child);
        // Answers 409 when the parent already appears below the child, or when the child is
        // already linked. Example: if A holds B, adding A under B fails because descendants(A) is
        // {A, B}; adding A under A fails because A is its own descendant.
        if (descendants(child, new LinkedHashSet<>()).contains(list) || list.children.stream().anyMatch(c -> c.id.equals(child.id))) {
            throw new ClientErrorException("a list can't hold itself", Response.Status.CONFLICT);
        }
        FavoriteList.Child added = new FavoriteList.Child();
        // The id and name come from the stored list; only the weight is taken from the body.
        added.id = child.id;
        added.name = child.name;
        added.weight = body.weight;
        list.children.add(added);
        store.save();
        return added;
    }

    @GET
    @Path("/{list}/children")
    public List<FavoriteList.Child> getChildrenLists(@PathParam("list") FavoriteList list) {
        return own(list).children;
    }

    @GET
    @Path("/{list}/children/{childId}")
    public FavoriteList.Child getChildList(@PathParam("list") FavoriteList list, @PathParam("childId") String childId) {
        return child(own(list), childId);
    }

    @POST
    @Path("/{list}/children/{childId}")
    public FavoriteList.Child editChildListPost(@PathParam("list") FavoriteList list, @PathParam("childId") String childId,
            FavoriteList.Child body) {
        FavoriteList.Child child = child(own(list), childId);
        // Only the weight can be changed, since the id and name follow the referenced list.
        child.weight = body.weight;
        store.save();
        return child;
    }

    @PUT
    @Path("/{list}/children/{childId}")
    public FavoriteList.Child editChildListPut(@PathParam("list") FavoriteList list, @PathParam("childId") String childId,
            FavoriteList.Child body) {
        return editChildListPost(list, childId, body);
    }

    @DELETE
    @Path("/{list}/children/{childId}")
    public void removeChildList(@PathParam("list") FavoriteList list, @PathParam("childId") String childId) {
        // Ownership is checked before the child lookup.
        own(list).children.remove(child(list, childId));
        store.save();
    }

    @GET
    @Path("/{list}/allChildren")
    public List<VoterList.Member> getAllChildren(@PathParam("list") FavoriteList list) {
        Map<String, VoterList.Member> byEmail = new LinkedHashMap<>();
        descendants(own(list), new LinkedHashSet<>()).forEach(l -> l.members.forEach(m -> byEmail.putIfAbsent(m.email.toLowerCase(), m)));
        return List.copyOf(byEmail.values());
    }

    /** The fields of one CSV line; quoted fields may hold commas and doubled quotes. */
    static List<String> csvFields(String line) {
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // This case must be tested before the plain quote case; otherwise a doubled quote
            // would end the quoted section and start it again.
            if (quoted && c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                field.append('"');
                i++;
            } else if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                fields.add(field.toString().trim());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        // Adds the last field, which is not followed by a comma.
        fields.add(field.toString().trim());
        return fields;
    }

    /** A member of a CSV line from its name, email and optional weight (checked when added); 400 when a field is missing. */
    private static VoterList.Member csvMember(List<String> fields, int line) {
        try {
            VoterList.Member member = new VoterList.Member();
            member.name = fields.get(0);
            member.email = fields.get(1);
            member.weight = fields.size() > 2 && !fields.get(2).isEmpty() ? Double.parseDouble(fields.get(2)) : 1;
            return member;
        } catch (RuntimeException e) {
            throw new BadRequestException("line " + line + ": name,email[,weight] expected");
        }
    }

    private static List<String> lines(String csv) {
        // A null body counts as empty, and blank lines are dropped before numbering.
        return csv == null ? List.of() : csv.lines().filter(l -> !l.isBlank()).toList();
    }

    @POST
    @Path("/{list}/import/csv")
    @Consumes("text/csv")
    public List<VoterList.Member> importFavoriteListMembersFromCsv(@PathParam("list") FavoriteList list, String csv) {
        own(list);
        List<String> lines = lines(csv);
        List<VoterList.Member> members = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            // Error line numbers count from 1 over non-blank lines only, since blank lines were
            // already removed.
            members.add(csvMember(csvFields(lines.get(i)), i + 1));
        }
        // Every line is parsed before anything is added, so one bad line rejects the whole file.
        return addAll(list, members);
    }

    @POST
    @Path("/{list}/import/ldap")
    public List<VoterList.Member> importFavoriteListMembersFromLdap(@PathParam("list") FavoriteList list, Ldap ldap) {
        own(list);
        // Answers 400 before any connection is tried when the settings lack a url or baseDn.
        if (ldap == null || ldap.url() == null || ldap.baseDn() == null) {
            throw new BadRequestException("url and baseDn required");
        }
        Hashtable<String, String> env = new Hashtable<>();
        // Uses the JDK's built-in LDAP provider through JNDI.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, ldap.url());
        // Without a bindDn the connection is made with no credentials set.
        if (ldap.bindDn() != null) {
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, ldap.bindDn());
            env.put(Context.SECURITY_CREDENTIALS, ldap.password() == null ? "" : ldap.password());
        }
        List<VoterList.Member> members = new ArrayList<>();
        try {
            DirContext context = new InitialDirContext(env);
            try {
                SearchControls controls = new SearchControls();
                controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
                controls.setReturningAttributes(new String[] {"cn", "mail"});
                // A missing or blank filter selects every entry under baseDn that has a mail
                // attribute.
                String filter = ldap.filter() == null || ldap.filter().isBlank() ? "(mail=*)" : ldap.filter();
                NamingEnumeration<SearchResult> results = context.search(ldap.baseDn(), filter, controls);
                while (results.hasMore()) {
                    SearchResult result = results.next();
                    Attribute mail = result.getAttributes().get("mail");
                    Attribute cn = result.getAttributes().get("cn");
                    // Entries with no mail are skipped. Attribute.get returns the first value
                    // only, and the name falls back to the email when there is no cn.
                    if (mail != null) {
                        VoterList.Member member = new VoterList.Member();
                        member.email = (String) mail.get();
                        member.name = cn == null ? member.email : (String) cn.get();
                        members.add(member);
                    }
                }
            } finally {
                // The context is closed whether or not the search succeeds.
                context.close();
            }
        } catch (NamingException e) {
            // Any JNDI failure becomes 400 carrying its message, and none of the entries found so
            // far are stored.
            throw new BadRequestException("LDAP: " + e.getMessage());
        }
        // LDAP entries go through the same copy checks; one invalid address rejects the whole
        // import.
        return addAll(list, members);
    }

    @POST
    @Path("/{list}/import/voterList/{poll}/{voterListId}")
    public List<VoterList.Member> importFavoriteListMembersFromVoterList(@PathParam("list") FavoriteList list,
            @PathParam("poll") Poll poll, @PathParam("voterListId") String voterListId) {
        own(list);
        // The caller must pass auth.pollAdmin for the source poll. The voter list's members are
        // copied with new ids, so later changes to either side stay separate.
        return addAll(list, polls.voterList(auth.pollAdmin(poll), voterListId).members);
    }

    @GET
    @Path("/export")
    @Produces("text/csv")
    public String exportFavoriteLists() {
        // Uses CRLF line endings. The weight is written as a double, for example 1.0.
        StringBuilder csv = new StringBuilder(CSV_HEADER).append("\r\n");
        for (FavoriteList list : getFavoriteLists()) {
            if (list.members.isEmpty()) {
                // An empty list is still written as a row with empty member fields, so import can
                // recreate it.
                csv.append(PollApi.csv(list.name)).append(",,,\r\n");
            }
            list.members.forEach(m -> csv.append(PollApi.csv(list.name)).append(',').append(PollApi.csv(m.name)).append(',')
                    .append(PollApi.csv(m.email)).append(',').append(m.weight).append("\r\n"));
        }
        return csv.toString();
    }

    @POST
    @Path("/import")
    @Consumes("text/csv")
    public List<FavoriteList> importFavoriteLists(String csv) {
        User user = auth.require();
        List<String> lines = lines(csv);
        Map<String, List<VoterList.Member>> lists = new LinkedHashMap<>();
        // Starts at 1 when the first line is the header, otherwise at 0, so header-less files also
        // import.
        for (int i = lines.isEmpty() || !lines.get(0).trim().equals(CSV_HEADER) ? 0 : 1; i < lines.size(); i++) {
            List<String> fields = csvFields(lines.get(i));
            // csvFields always returns at least one field, so reading the list name never goes out
            // of range.
            VoterListApi.checkName(fields.get(0));
            // Rows are grouped by list name even when they are not next to each other, in
            // first-seen order.
            List<VoterList.Member> members = lists.computeIfAbsent(fields.get(0), k -> new ArrayList<>());
            // A row whose fields after the name are all empty only creates the list, as exported
            // for empty lists.
            if (fields.stream().skip(1).anyMatch(f -> !f.isEmpty())) {
                // The member's fields start after the list name; the error line number counts from
                // 1 and includes the header line.
                members.add(csvMember(fields.subList(1, fields.size()), i + 1));
            }
        }
        // Every list is built and checked before saveAll stores any of them. Imports always create
        // new lists, and existing lists with the same names stay as they are.
        return saveAll(lists.entrySet().stream().map(e -> newList(user, e.getKey(), e.getValue())).toList());
    }
}
