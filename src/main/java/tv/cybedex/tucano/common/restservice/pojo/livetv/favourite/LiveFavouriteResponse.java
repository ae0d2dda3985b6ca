package tv.cybedex.tucano.common.restservice.pojo.livetv.favourite;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/favoriteChannels: the user's favourite channels.
 */
public class LiveFavouriteResponse extends BaseResponse<LiveFavouriteResponse.Result> {

    public static class Result extends BaseResult {

        private List<FavouriteChannel> favouriteChannels = new ArrayList<>();

        /**
         * A modifiable ArrayList (as Gson builds it), which callers sort and edit in place.
         */
        public List<FavouriteChannel> getFavouriteChannels() {
            return favouriteChannels;
        }
    }
}
