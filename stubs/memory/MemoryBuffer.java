// Stand-in for the ad SDK's memory buffer module, handed to the buffered listener as it is.
package memory;

public final class MemoryBuffer {
}
