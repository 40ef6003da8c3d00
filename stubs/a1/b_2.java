// Stand-in for the privacy sandbox's topics response, under the name the code calls: keeps the topics it is given.
package a1;

public final class b_2 {
    public final Object topics;

    public b_2(Object topics) { this.topics = topics; }
}
