/*
 * Sets the activity's package-private navigator, which it then returns as its view model factory.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import app.vod3.Analytics;

public final class RecommendationsListInjector {
    public static void injectNavigator(RecommendationsListActivity recommendationsListActivity, Analytics analytics) {
        recommendationsListActivity.navigator = analytics;
    }
}
