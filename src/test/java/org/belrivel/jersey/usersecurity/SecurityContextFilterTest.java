/*
 * Runs SecurityContextFilter with stub repositories and reads the result through the request's own
 * SecurityContext methods. It covers three cases: "u1" maps to ann, "u9" has a secure session but
 * no matching user, and null has no session at all.
 */
package org.belrivel.jersey.usersecurity;

import static org.junit.Assert.*;

import com.sun.jersey.core.header.InBoundHeaders;
import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.WebApplicationFactory;
import java.net.URI;
import org.junit.Test;

/** Reads filtered Jersey requests as a resource would. */
public class SecurityContextFilterTest {

    private final WebUser ann = new WebUser() {
        public String getId() { return "u1"; }
        public String getName() { return "ann"; }
        public boolean isUserInRole(String role) { return "admin".equals(role); }
    };

    private ContainerRequest filter(String userId) {
        // A null id models a request without a session, so the user stub is never reached.
        WebSession session = userId == null ? null : new WebSession() {
            public boolean isSecure() { return true; }
            public String getId() { return "s1"; }
            public String getUserId() { return userId; }
        };
        ContainerRequest request = new ContainerRequest(WebApplicationFactory.createWebApplication(), "GET",
                URI.create("/"), URI.create("/r"), new InBoundHeaders(), null);
        // The session stub ignores the request, and the user stub answers only for "u1", so "u9"
        // resolves to no user.
        return new SecurityContextFilter(r -> session, s -> "u1".equals(s.getUserId()) ? ann : null).filter(request);
    }

    @Test
    public void filterGivesTheSessionUser() {
        ContainerRequest request = filter("u1");
        assertSame(ann, request.getUserPrincipal());
        // filter("u9") shows that isSecure follows the session even when no user is found.
        assertTrue(request.isUserInRole("admin") && request.isSecure() && filter("u9").isSecure());
        assertFalse(request.isUserInRole("root") || filter(null).isSecure());
        for (ContainerRequest other : new ContainerRequest[] {filter(null), filter("u9")}) {
            assertNull(other.getUserPrincipal());
            assertFalse(other.isUserInRole("admin"));
        }
    }
}
