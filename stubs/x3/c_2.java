// Stand-in for an ad SDK module the components create, under the name the code calls.
package x3;

public final class c_2 {
}
