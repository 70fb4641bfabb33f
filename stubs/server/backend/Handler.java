// Stand-in backend: one route's work; what it returns is sent as the envelope's "data".
package backend;

/** Returns the "data" of a code-200 answer (a JsonElement, POJO, Map or null); throws Refused to refuse. */
@FunctionalInterface
public interface Handler {
    Object handle(Req r) throws Refused;
}
