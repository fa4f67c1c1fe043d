/*
 * Empty generic base type that InstanceRegistry extends, carrying only the type parameter P.
 */
package app.registry;

public abstract class RegistryBase<P> {
}
