/*
 * An InstanceProvider subtype that adds no members; ComponentProvider and ProviderFactory
 * implement it.
 */
package ads.core;

public interface DependencyProvider extends InstanceProvider { }
