package tv.cybedex.tucano.common.model.homecontent;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentResponse;

/**
 * The home screen: its rows in display order.
 */
public class HomeContent {

    private List<HomeContentRow> homeContentRowList = new ArrayList<>();

    /** Takes the rows of a home answer; an answer without result gives no rows. */
    public HomeContent(HomeContentResponse response) {
        HomeContentResponse.Result result = response != null ? response.getDefaultResult() : null;
        if (result != null && result.getRows() != null) {
            homeContentRowList = new ArrayList<>(result.getRows());
        }
    }

    public List<HomeContentRow> getHomeContentRowList() {
        return homeContentRowList;
    }
}
