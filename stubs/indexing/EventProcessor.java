// Stand-in for the Facebook SDK's view indexing event processor.
package indexing;

public final class EventProcessor {
}
