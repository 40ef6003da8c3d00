// Stand-in for the ad SDK's graph factory types: factory, bound provider, provided type, application holder.
package ads.core;

interface InstanceFactory extends InstanceProvider { }

final class BoundProvider implements InstanceProvider {
    final Object value;

    BoundProvider(Object value) { this.value = value; }

    @Override
    public Object get() { return this.value; }
}

class ProvidedObject { }

final class Application { Object configValue; }

final class ApplicationHolder { Object application; }
