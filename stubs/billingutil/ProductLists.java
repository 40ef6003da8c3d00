// Stand-in for the Play billing library's immutable list base, under the name the code calls.
package billingutil;

import java.util.AbstractList;

public abstract class ProductLists extends AbstractList<Object> {
}
