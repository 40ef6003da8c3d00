// Stand-in for the media library's thread supplier, target consumer and string helper, under the names the code calls.
package ads.core;

interface ThreadSource { Object createThread(); }

interface TargetConsumer { void applyTo(Object object); }

final class TextUtil {
    static String concat(int value, String prefix) { return prefix + value; }
}
