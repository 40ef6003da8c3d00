/*
 * Supplies a dependency by casting the holder's application field to Application and returning its
 * configValue each time get runs.
 */
package ads.core;

public final class ConfigFieldSupplier implements DependencyProvider {
    public final ApplicationHolder source;

    @Override
    public final java.lang.Object get() {
        return ((Application) this.source.application).configValue;
    }

    public ConfigFieldSupplier(ApplicationHolder dependency) {
        this.source = dependency;
    }
}
