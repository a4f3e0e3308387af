package org.belrivel.jersey.usersecurity;

/**
 * Second step after WebSessionRepository: the request gives a session, then the session gives a
 * user. Either lookup may return null.
 */
public interface WebUserRepository {

    /**
     * Return the user for a given session.
     * <p>
     * Return null if there is no user linked to the session.
     * </p>
     * <p>
     * If session is known to be secure and there is a fixed user that is linked
     * to secure sessions we may always just return that fixed user. If the
     * session is not secure then we could throw a security exception.
     * </p>
     */
    WebUser getUser(WebSession session);
}
