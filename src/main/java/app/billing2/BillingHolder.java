/*
 * Holds one BillingManager reference, fixed at construction.
 */
package app.billing2;

public final class BillingHolder
{
    public final BillingManager manager;

    public BillingHolder(BillingManager manager)
    {
        this.manager = manager;
    }
}
