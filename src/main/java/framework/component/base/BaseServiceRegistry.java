package framework.component.base;

import framework.component.api.ServiceRegistry;

import lib.base.core.api.Component;

import java.util.Map;

/**
 * Registry over an interface-to-implementation table that subclasses fill in their constructor.
 * An interface that is not bound, or an implementation not bound to it, gives null.
 */
@SuppressWarnings("unchecked")
public abstract class BaseServiceRegistry implements ServiceRegistry {

    public Map<Class<?>, Binding> bindings;

    /**
     * The implementation classes bound to one interface, with one instance slot per class that
     * stays null until the first get. Without slots (null) every get makes a new instance.
     */
    public static class Binding {
        public final Class<?>[] classes;
        public final Component[] instances;

        public Binding(Class<?>[] classes, Component[] instances) {
            this.classes = classes;
            this.instances = instances;
        }

        public int indexOf(Class<?> implementation) {
            for (int i = 0; i < classes.length; i++) {
                if (classes[i] == implementation) return i;
            }
            return -1;
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        Binding binding = bindings.get(type);
        return binding == null ? null : (T) shared(binding, 0);
    }

    @Override
    public <T> T get(Class<T> type, Class<? extends T> implementation) {
        Binding binding = bindings.get(type);
        int index = binding == null ? -1 : binding.indexOf(implementation);
        return index < 0 ? null : (T) shared(binding, index);
    }

    @Override
    public <T> T create(Class<T> type) {
        Binding binding = bindings.get(type);
        return binding == null ? null : (T) newInstance(binding.classes[0]);
    }

    @Override
    public <T> T create(Class<T> type, Class<? extends T> implementation) {
        Binding binding = bindings.get(type);
        int index = binding == null ? -1 : binding.indexOf(implementation);
        return index < 0 ? null : (T) newInstance(implementation);
    }

    /**
     * The instance is made on first use and kept in the binding's slot.
     */
    public static Component shared(Binding binding, int index) {
        if (binding.instances == null) {
            return newInstance(binding.classes[index]);
        }
        synchronized (binding) {
            if (binding.instances[index] == null) {
                binding.instances[index] = newInstance(binding.classes[index]);
            }
            return binding.instances[index];
        }
    }

    public static Component newInstance(Class<?> implementation) {
        try {
            return (Component) implementation.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + implementation.getName(), e);
        }
    }
}
