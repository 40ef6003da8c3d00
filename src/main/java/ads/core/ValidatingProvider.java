/*
 * Returns the delegate's value after casting it to ProvidedObject and checking it with
 * ValueChecks.checkProvided. Nothing is cached, so each get calls the delegate again.
 */
package ads.core;

import checks.ValueChecks;

public final class ValidatingProvider implements InstanceFactory {
    public final InstanceProvider delegate;

    public ValidatingProvider(BoundProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ProvidedObject value = (ProvidedObject) delegate.get();
        ValueChecks.checkProvided(value);
        return value;
    }
}
