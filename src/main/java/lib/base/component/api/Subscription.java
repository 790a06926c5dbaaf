package lib.base.component.api;

/**
 * A component that listeners of type L can subscribe to.
 */
public interface Subscription<L> {

    void addListener(L listener);

    void removeListener(L listener);
}
