// Stand-in for the ad SDK's small callback types: value verifier, event consumer, registry event.
package ads.core;

interface ValueVerifier { boolean isKnownValue(int value); }

interface EventConsumer { void accept(Object o); }

final class RegistryEvent { }
