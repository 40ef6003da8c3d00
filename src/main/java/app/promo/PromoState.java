/*
 * Holds a promo code in one static field shared by the whole app.
 */
package app.promo;

public final class PromoState {
    public static String promoCode;
}
