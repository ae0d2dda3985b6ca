package tv.cybedex.tucano.common.restservice.pojo.livetv.favourite;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/setFavoriteChannels: the whole favourite list, which replaces the user's one. It
 * goes in one field as a JSON array, e.g. {@code channels=[{"idChannel":7,"orderChannel":1}]}.
 */
public class SetFavouriteChannelsRequest extends BaseRequest {

    private static final Gson GSON = new Gson();

    private final List<FavouriteChannel> channels;

    public SetFavouriteChannelsRequest(List<FavouriteChannel> channels) {
        this.channels = channels == null ? new ArrayList<>() : new ArrayList<>(channels);
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("channels", GSON.toJson(channels));
        return bodyMap;
    }
}
