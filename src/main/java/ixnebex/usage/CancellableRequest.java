package ixnebex.usage;

/**
 * A running data request that its caller may cancel.
 */
public interface CancellableRequest {
    boolean cancelRequest();
}
