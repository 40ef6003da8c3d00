/*
 * One shared consumer whose accept only casts its argument to RegistryEvent and does nothing more.
 */
package ads.core;

public final class NoOpConsumer implements EventConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        RegistryEvent registry = (RegistryEvent) o;
    }
}
