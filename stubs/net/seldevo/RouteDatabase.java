// Stand-in for OkHttp's record of failed routes, named by the code only as a type.
package net.seldevo;

public final class RouteDatabase {
}
