// Stand-in for the widget type one of the ad SDK's builder constructors takes, under the name the code calls.
package androidx.recyclerview.widget;

public class b_2 { }
