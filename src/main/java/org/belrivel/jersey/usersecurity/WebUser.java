package org.belrivel.jersey.usersecurity;

import java.security.Principal;

/**
 * Extends Principal, so getName doubles as the java.security principal name.
 */
public interface WebUser extends Principal {

	/**
	 * Return the user id.
	 */
	String getId();

	/**
	 * Return the user name.
	 */
	@Override
	String getName();

	/**
	 * Return true if the user has the given role.
	 */
	boolean isUserInRole(String role);
}
