/*
 * Orders byte arrays by length alone, shorter first; the difference of two non-negative lengths
 * cannot overflow.
 */
package ads.core;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        byte[] first = (byte[]) obj;
        byte[] second = (byte[]) obj2;
        return first.length - second.length;
    }
}
