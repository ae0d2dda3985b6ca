/*
 * Maps a currency code to its display symbol, for example "USD" to "$"; null, empty or unknown
 * codes give an empty string.
 */
package app.media;

import app.util.ResourceUtils;

public class CurrencyUtils {
    public static CharSequence getSymbol(String currency) {
        if (ResourceUtils.Companion.isEmptyOrNull(currency)) return "";

        switch (currency) {
            case "BRL": return "R$";
            case "DA": return "DA";
            case "USD": return "$";
            case "EUR": return "€";
            default: return "";
        }
    }
}
