package lib.base.core.api;

/**
 * Marker of the objects a registry hands out: every service interface extends it, and the
 * registry bindings keep their instances in Component arrays.
 */
public interface Component {
}
