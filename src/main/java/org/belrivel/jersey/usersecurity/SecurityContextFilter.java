/*
 * Builds a per-request SecurityContext by looking up the request's session and then that session's
 * user, and installs it on the request in filter. Both lookups happen once, so the context's
 * answers stay fixed for the request; a missing session gives no user, not secure and no scheme.
 */
package org.belrivel.jersey.usersecurity;

import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerRequestFilter;

import javax.ws.rs.core.SecurityContext;

/**
 * Request filter that sets the SecurityContext of the session's user.
 */
public class SecurityContextFilter implements ContainerRequestFilter, SecurityContextService {

    private final WebSessionRepository sessionRepository;
    private final WebUserRepository userRepository;

    /**
     * Create with the application's repositories.
     */
    public SecurityContextFilter(WebSessionRepository sessionRepository, WebUserRepository userRepository) {
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
    }

    /**
     * Set the request's SecurityContext.
     */
    public ContainerRequest filter(ContainerRequest request) {
        // Replaces whatever context the request carried before.
        request.setSecurityContext(getSecurityContext(request));
        return request;
    }

    public SecurityContext getSecurityContext(ContainerRequest request) {
        WebSession session = sessionRepository.getSession(request);
        // The user lookup is skipped when there is no session, so the user repository is never
        // called with null.
        WebUser user = session == null ? null : userRepository.getUser(session);
        return new SecurityContext() {
            public WebUser getUserPrincipal() {
                return user;
            }

            public boolean isUserInRole(String role) {
                return user != null && user.isUserInRole(role);
            }

            public boolean isSecure() {
                // Security here follows the session's own flag, not the request's transport.
                return session != null && session.isSecure();
            }

            public String getAuthenticationScheme() {
                return user == null ? null : FORM_AUTH;
            }
        };
    }
}
