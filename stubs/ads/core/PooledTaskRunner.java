// Stand-in for the ad SDK's runner of one executor pool, named after its pool; runs tasks on a20's shared pool.
package ads.core;

public class PooledTaskRunner extends TaskRunner {
    public final String pool;

    PooledTaskRunner(String pool) {
        super(a20.a);
        this.pool = pool;
    }
}
