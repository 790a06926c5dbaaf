package framework.component.api;

/**
 * Hands out the component bound to an interface: get returns the shared instance, create a new
 * one. The two-class forms pick one of the implementations bound to the interface.
 */
public interface ServiceRegistry {

    <T> T get(Class<T> type);

    <T> T get(Class<T> type, Class<? extends T> implementation);

    <T> T create(Class<T> type);

    <T> T create(Class<T> type, Class<? extends T> implementation);
}
