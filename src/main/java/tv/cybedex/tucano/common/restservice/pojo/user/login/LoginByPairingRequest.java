package tv.cybedex.tucano.common.restservice.pojo.user.login;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/addMaterialByPairing}: the pairing code shown on the device to pair.
 */
public class LoginByPairingRequest extends BaseRequest {

    private final String pairingCode;

    public LoginByPairingRequest(String pairingCode) {
        this.pairingCode = pairingCode;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (pairingCode != null) {
            bodyMap.put("pairingCode", pairingCode);
        }
        return bodyMap;
    }
}
