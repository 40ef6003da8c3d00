// Stand-in for the media library's thread supplier and target consumer, under the names the code calls.
package ads.core;

interface ThreadSource { Object createThread(); }

interface TargetConsumer { void applyTo(Object object); }
