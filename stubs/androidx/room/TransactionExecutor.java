// Stand-in for Room's serial transaction executor, named by the code only as a type.
package androidx.room;

public final class TransactionExecutor {
}
