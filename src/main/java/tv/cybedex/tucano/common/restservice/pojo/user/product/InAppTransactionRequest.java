package tv.cybedex.tucano.common.restservice.pojo.user.product;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code inapp/{idTransaction}/link}: links a store purchase to the account. The
 * purchase token and the purchase JSON are sent Base64-encoded (URL-safe, unpadded), so the token
 * fits in the path segment and the JSON survives the form encoding unchanged.
 */
public class InAppTransactionRequest extends BaseRequest {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private final String idTransaction;
    private final String transactionParams;

    /**
     * @param idTransaction     the store's purchase token
     * @param transactionParams the purchase as the store's JSON text
     */
    public InAppTransactionRequest(String idTransaction, String transactionParams) {
        this.idTransaction = idTransaction;
        this.transactionParams = transactionParams;
    }

    public String getIdTransactionEncoded() {
        return encode(idTransaction);
    }

    public String getTransactionParamsEncoded() {
        return encode(transactionParams);
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idTransaction", getIdTransactionEncoded());
        bodyMap.put("transactionParams", getTransactionParamsEncoded());
        return bodyMap;
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(Charset.forName("UTF-8")), FLAGS);
    }
}
