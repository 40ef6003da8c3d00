// Stand-in for the ad SDK's runner of one executor pool, named after its pool.
package ads.core;

public final class PooledTaskRunner {
    public final String pool;

    PooledTaskRunner(String pool) {
        this.pool = pool;
    }
}
