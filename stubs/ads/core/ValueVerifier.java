// Stand-in for the ad SDK's small callback types the code names: an enum-value verifier, an event consumer and a registry event.
package ads.core;

interface ValueVerifier { boolean isKnownValue(int value); }

interface EventConsumer { void accept(Object o); }

final class RegistryEvent { }
