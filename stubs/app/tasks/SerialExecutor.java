// Stand-in for Room's serial transaction executor, named by the code only as a type.
package app.tasks;

public final class SerialExecutor {
}
