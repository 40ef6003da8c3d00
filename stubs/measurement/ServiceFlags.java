// Stand-in for the measurement SDK's service flag group: count, flag and limit values, set in memory.
package measurement;

public final class ServiceFlags {
    public static final ServiceFlags instance = new ServiceFlags();
    public volatile long count;
    public volatile Object flag;
    public volatile long limit;

    public ServiceFlags get() {
        return this;
    }

    public long countValue() { return this.count; }
    public Object flagValue() { return this.flag; }
    public long limitValue() { return this.limit; }
}
