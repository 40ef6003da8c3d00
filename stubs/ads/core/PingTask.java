// Stand-in for the Google ad SDK's ping task: counts the pings it sends.
package ads.core;

public class PingTask {
    public int sent;

    public void execute() { this.sent++; }
}
