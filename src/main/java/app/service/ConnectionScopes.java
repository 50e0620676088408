/*
 * Holds a raw Set of scopes in a public, mutable field.
 */
package app.service;

import java.util.Set;

public final class ConnectionScopes {

    public Set scopes;

    public ConnectionScopes() {}
}
